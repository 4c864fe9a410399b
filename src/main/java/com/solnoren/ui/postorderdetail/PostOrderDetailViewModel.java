/*
 * Relays screen actions to PostOrderDetailNavigator and runs the post-order ingredient request,
 * turning each callback outcome into navigator calls. requestForPostOrderIngredientListOPT shows a
 * progress indicator first. Each of the five callback handlers hides it again before it shows a
 * list, a message or an error.
 */
package com.solnoren.ui.postorderdetail;

import android.content.Context;

import com.solnoren.R;
import com.solnoren.data.local.AppPreference;
import com.solnoren.ui.base.BaseViewModel;
import com.solnoren.ui.postorderdetail.model.IngredientsDetailProductBean;
import com.solnoren.utils.NetworkResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class PostOrderDetailViewModel extends BaseViewModel<PostOrderDetailNavigator> {

    public List<IngredientsDetailProductBean> ingredientsDetailProductBeanArrayList = new ArrayList<>();

    public void initViews() {
        getNavigator().initRecyclerView();
    }

    public void callTryAgain() {
        getNavigator().callTryAgain();
    }

    /*** Request to get Ingredient List ***/
    public void requestForPostOrderIngredientListOPT(String postOrderID, AppPreference appPreference, Context context) {

        // Progress is shown before the request and every handler below hides it, so any new
        // outcome handler must hide it too.
        getNavigator().showProgressForNetworkCall();
        HashMap<String, Object> requestParam = new HashMap<>();
        // PostOrderDetailResponse reads back this exact key; a null id ends up sent as the text
        // "null".
        requestParam.put("postOrderID", postOrderID);

        PostOrderDetailResponse postOrderDetailResponse = new PostOrderDetailResponse();
        postOrderDetailResponse.doNetworkRequest(requestParam, appPreference, context, new NetworkResponseCallback<PostOrderDetailResponse>() {
            @Override
            public void onTrueResponseFromServer(PostOrderDetailResponse object) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().setUpIngredientList(object);
            }

            @Override
            public void onFalseResponseFromServer(String message) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showMessage(message);
            }

            @Override
            public void onRetrofitFailure(String message) {
                // Transport failures are shown the same way as server-reported errors, as a plain
                // message.
                onFalseResponseFromServer(message);
            }

            @Override
            public void onErrorFromServer(Response<ResponseBody> error) {
                getNavigator().hideProgressForNetworkCall();
                getNavigator().showErrorOnNetworkCall(error);

            }

            @Override
            public void onErrorWhileParsing() {
                getNavigator().hideProgressForNetworkCall();
                // A parse failure shows a fixed string resource rather than any text from the
                // server.
                getNavigator().showMessage(getNavigator().getStringResource(R.string.http_some_other_error));
            }
        });
    }
    public void submitRawMaterial(){
        getNavigator().submitRawMaterial();
    }


}
