/*
 * Builds a screen with a toolbar and two tabs, each backed by a ManufacturedFragment inside a
 * ViewPager that is linked to the TabLayout. onCreate hooks the view model's navigator to this
 * activity, then sets up the toolbar, the title, the toolbar icons, the pager and the tabs, in
 * that order. The activity answers the navigator callbacks for the progress bar, failed network
 * responses and alert messages. It also exposes two lists through public getters; nothing in this
 * class adds to them.
 */
package com.solnoren.ui.productbarcode;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solnoren.R;
import com.solnoren.databinding.ActivityProductBarCodeBinding;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.productbarcode.fragments.ManufacturedFragment;
import com.solnoren.ui.productbarcode.fragments.adapter.ManufacturedAdapter;
import com.solnoren.utils.DialogConstant;
import com.solnoren.utils.Parser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ProductBarCodeActivity extends BaseActivity<ActivityProductBarCodeBinding, ProductBarCodeViewModel> implements ProductBarCodeNavigator{

    /**
     * Created together with the activity, so getViewModel returns the same instance whose
     * navigator onCreate sets.
     */
    private ProductBarCodeViewModel mProductBarCodeViewModel = new ProductBarCodeViewModel();
    /**
     * A list of raw ArrayLists that starts empty and is reached only through getArrayList.
     */
    List<ArrayList> arrayList = new ArrayList<>();
    /**
     * Starts empty and is handed out through getManufacturedAdapters, which returns it typed as a
     * List.
     */
    ArrayList<ManufacturedAdapter> manufacturedAdapters = new ArrayList<>();

    public List<ArrayList> getArrayList() {
        return arrayList;
    }

    public List<ManufacturedAdapter> getManufacturedAdapters() {
        return manufacturedAdapters;
    }

    @Override
    public int getBindingVariable() {
        return 19;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_bar_code;
    }

    @Override
    public ProductBarCodeViewModel getViewModel() {
        return mProductBarCodeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate, so any view model callback made later reaches this
        // activity.
        mProductBarCodeViewModel.setNavigator(this);
        setToolbar(getViewDataBinding().mainToolbar);
        setTitle(getString(R.string.product_bar_code_text));
        setToolBarMenuItem();
        // Set up the ViewPager with the sections adapter.
        setupViewPager(getViewDataBinding().viewpager);

        // Builds the tabs from the adapter's page count and titles, so it runs after
        // setupViewPager has set the adapter.
        getViewDataBinding().tabs.setupWithViewPager(getViewDataBinding().viewpager);
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Page 0 gets a fragment built with 1 and the manufactured title; page 1 gets one built
        // with 2 and the non-manufactured title. Tab order follows the order of these addFragment
        // calls.
        adapter.addFragment(new ManufacturedFragment(1), getResources().getString(R.string.manufactured_tab));
        adapter.addFragment(new ManufacturedFragment(2), getResources().getString(R.string.non_manufactured_tab));
        viewPager.setAdapter(adapter);
        changeTabsFont();
    }

    /**
     * Treats the TabLayout's first child as the container of the tab views. For each tab it scans
     * the direct children and sets the bold font, loaded from the asset path in
     * R.string.font_bold, on every TextView it finds. A new Typeface is created for each TextView.
     */
    private void changeTabsFont() {

        ViewGroup vg = (ViewGroup) getViewDataBinding().tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(getAssets(), getString(R.string.font_bold)));
                }
            }
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists that addFragment always appends to
     * together, so index i in both refers to the same page. getItem and getPageTitle throw if
     * position is not below getCount.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    //set toolbar menu
    private void setToolBarMenuItem() {
        // Shows the right toolbar area with only the search icon visible; the filter and download
        // icons are hidden.
        getRightToolbarView().setVisibility(View.VISIBLE);
        getFilterIconView().setVisibility(View.GONE);
        getDownloadIconView().setVisibility(View.GONE);
        getSearchIconView().setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressForNetworkCall() {
        showProgressBar();
    }

    @Override
    public void hideProgressForNetworkCall() {
        hideProgressBar();
    }

    @Override
    public void showErrorOnNetworkCall(Response<ResponseBody> error) {
        // Hands an unsuccessful response, together with this activity, to Parser for reporting.
        Parser.responseNotSuccessful(error, ProductBarCodeActivity.this);
    }

    @Override
    public void showMessage(String message) {
        // Shows the message in an alert under the fixed heading from
        // R.string.dialog_alert_heading, passing null as the last argument.
        DialogConstant.showAlertDialog(getStringResource(R.string.dialog_alert_heading), message, this, null);
    }

    @Override
    public String getStringResource(int id) {
        return getResources().getString(id);
    }

    @Override
    public int getIntegerResource(int id) {
        return getResources().getInteger(id);
    }
}
