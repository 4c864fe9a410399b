/*
 * Drives the receiving screens under Robolectric against a StubServer. It covers finding purchase
 * orders by paging, search and filter; entering received quantities per warehouse; submitting a
 * receipt with a note and gallery photos; browsing product barcodes; and opening downloaded PDFs.
 * Each test moves from screen to screen through AppDriver. Results of started screens are handed
 * back by hand: returnResult does this for the app's own screens, and nextStarted with answer does
 * it for outside apps. Assertions read the visible texts of RecyclerView rows and, after a submit,
 * the server's State.
 */
package com.solnoren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.customgallery.CustomGalleryActivity;
import com.solnoren.ui.customgallery.ImagePreviewActivity;
import com.solnoren.ui.customgallery.model.CustomGalleryBean;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.postorderdetail.PostOrderDetailActivity;
import com.solnoren.ui.productbarcode.ProductBarCodeActivity;
import com.solnoren.ui.productbarcode.fragments.ManufacturedFragment;
import com.solnoren.ui.receiveingredients.ReceiveProductActivity;
import com.solnoren.ui.receiverawmaterial.ReceiveRawMaterialActivity;
import com.solnoren.ui.submitrawmaterial.SubmitRawMaterialActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.State;
import stubs.server.StubServer;

/** Jobs 11-13 and their PDFs (job 10): find, receive, submit with photos, product barcodes; against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingJobsTest {
    /**
     * The second stored receipt image must begin with these two bytes.
     */
    private static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8};
    /**
     * Started in setUp and stopped in tearDown; tests read its State to check what the app sent.
     */
    private StubServer server;
    /**
     * tearDown stops it only when a test has set it.
     */
    private HttpServer recorder;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.installFirebase();
        AppDriver.installFileProvider();
        // Granting these up front means no permission prompt ever needs an answer, which is what
        // lets nextStarted simply skip REQUEST_PERMISSIONS intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        if (recorder != null) {
            // A delay of 0 closes the recorder at once without waiting for exchanges still
            // running.
            recorder.stop(0);
        }
        AppDriver.stop(server);
    }

    @Test
    public void findAPurchaseOrderByPagingSearchAndFilterThenOpenIt() {
        ReceiveRawMaterialActivity list = openList();
        RecyclerView rows = list.getViewDataBinding().receiveOrderRecyclerView;
        // The first page holds 10 orders; scrolling far past the end asks for the next page, and
        // the total of 12 shows the stub has 2 more.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        AppDriver.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);

        AppDriver.click(list.getSearchIconView());
        // Searching "golden" leaves 2 rows, and the first row's texts come in the order vendor,
        // status, label, number, date, time.
        search(list, "golden");
        AppDriver.waitUntil("the search", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals(List.of("Golden Hive Apiaries", "Pending", "PO #", "2", "2025-01-13", "10:30:00"), rowTexts(rows, 0));
        AppDriver.click(list.getCrossIconView());
        // Clearing the search with the cross icon reloads the unfiltered first page of 10.
        AppDriver.waitUntil("the whole list", () -> rows.getAdapter().getItemCount() == 10);

        AppDriver.click(list.getFilterIconView());
        FilterActivity filter = (FilterActivity) AppDriver.follow(list);
        AppDriver.clickText(filter, "Receive");
        // updateDate takes a zero-based month, so these two picks set a range from 1 February to
        // 31 March 2025.
        pickDate(filter.getViewDataBinding().startDate, 2025, 1, 1);
        pickDate(filter.getViewDataBinding().endDate, 2025, 2, 31);
        AppDriver.clickText(filter, "Apply");
        // The filter screen finishes with its choices, and the list reloads with 3 matching
        // orders.
        returnResult(list, filter);
        AppDriver.waitUntil("the filtered list", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("Northern Berry Farms", rowTexts(rows, 0).get(0));

        AppDriver.clickText(list, "Cocoa Works Ltd.");
        PostOrderDetailActivity detail = (PostOrderDetailActivity) AppDriver.follow(list);
        RecyclerView lines = detail.getViewDataBinding().ingredientRecyclerView;
        AppDriver.waitUntil("the lines", () -> lines.getAdapter().getItemCount() == 1);
        // The only line of this order is fully received: 12 of 12 units and 600 of 600 lbs.
        assertEquals(List.of("Dark Chocolate Chips", "Lot code", "CHC-2402", "lbs", "Qty received/ordered", "12/12",
                "Lbs received/ordered", "600/600", "Received"), rowTexts(lines, 0));
    }

    @Test
    public void receiveTwoLinesSplitOverTwoWarehousesAndTheDetailShowsWhatWasEntered() {
        PostOrderDetailActivity detail = openOrder(openList(), "Prairie Grain Co.");
        ReceiveProductActivity oats = receiveLine(detail, 0);
        add(oats, "Main Warehouse", "41");
        // The first line has 40 units remaining, so 41 is refused and nothing is added.
        AppDriver.waitForDialogWith("Quantity can not be greater than remaining : 40").dismiss();
        add(oats, "Main Warehouse", "20");
        add(oats, "Cold Storage", "6");
        add(oats, "Finished Goods Dock", "4");
        add(oats, "Main Warehouse", "11");
        // After 20, 6 and 4 are accepted, the remaining quantity is 40 - 30 = 10, so 11 is refused
        // and three entries stay listed.
        AppDriver.waitForDialogWith("Quantity can not be greater than remaining : 10").dismiss();
        RecyclerView entries = oats.getViewDataBinding().productListRecyclerView;
        assertEquals(3, entries.getAdapter().getItemCount());
        // Deleting the third entry (4 at Finished Goods Dock) leaves 20 + 6 = 26 entered, so the
        // remaining value shown becomes 40 - 26 = 14.
        AppDriver.click(entries.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete_product));
        assertEquals(2, entries.getAdapter().getItemCount());
        assertEquals("14", oats.getViewDataBinding().remainingQuantityValue.getText().toString());
        AppDriver.clickText(oats, "Done");
        returnResult(detail, oats);

        ReceiveProductActivity totes = receiveLine(detail, 1);
        add(totes, "Main Warehouse", "1");
        add(totes, "Cold Storage", "1");
        AppDriver.clickText(totes, "Done");
        returnResult(detail, totes);

        RecyclerView lines = detail.getViewDataBinding().ingredientRecyclerView;
        // The detail now shows the entered 26 of 40 units and 1300.0 of 2000 lbs, which is 50 lbs
        // per unit for this line.
        assertTrue(rowTexts(lines, 0).containsAll(List.of("OAT-2403", "26/40", "1300.0/2000")));
        lines.scrollToPosition(1);
        AppDriver.idle();
        // The second line shows 2 of 2 units and 4000.0 of 4000 lbs, which is 2000 lbs per unit.
        assertTrue(rowTexts(lines, 1).containsAll(List.of("OAT-2404", "2/2", "4000.0/4000")));
        AppDriver.click(lines.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.product_added));
        // The entries so far exist only on the device, so the server holds no receipt and the
        // first line's received quantity is still 0.
        AppDriver.waitForDialogWith("2 Product added");
        assertTrue(server.state().receipts.isEmpty());
        assertEquals(0, server.state().postOrder("1").lines.get(0).receivedQty, 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitTheReceiptWithANoteAndPhotosFromTheGallery() throws Exception {
        ReceiveRawMaterialActivity list = openList();
        PostOrderDetailActivity detail = openOrder(list, "Prairie Grain Co.");
        ReceiveProductActivity oats = receiveLine(detail, 0);
        // 30 + 10 fills all 40 of the first line, and 2 fills the second, so Proceed is reached
        // with every line fully entered.
        add(oats, "Main Warehouse", "30");
        add(oats, "Cold Storage", "10");
        AppDriver.clickText(oats, "Done");
        returnResult(detail, oats);
        ReceiveProductActivity totes = receiveLine(detail, 1);
        add(totes, "Main Warehouse", "2");
        AppDriver.clickText(totes, "Done");
        returnResult(detail, totes);
        AppDriver.clickText(detail, "Proceed");
        SubmitRawMaterialActivity submit = (SubmitRawMaterialActivity) AppDriver.follow(detail);

        // the picker's part: the user picks a picture
        AppDriver.click(submit.getViewDataBinding().cameraImage);
        answer(submit, nextStarted(submit), new Intent().setData(Uri.fromFile(picture("picked.png"))));
        // The gallery opens with the intent that the submit screen started; its 2 items are the
        // picked picture and the add tile.
        CustomGalleryActivity gallery = AppDriver.launch(CustomGalleryActivity.class, nextStarted(submit));
        RecyclerView grid = gallery.getViewDataBinding().cutomGalleryRecyclerView;
        assertEquals(2, grid.getAdapter().getItemCount());

        // the camera app's part: it writes the picture where it is told and answers with its Uri
        // (Robolectric's getBitmap never fails, so the app's fallback for an answer without one can't run here)
        addToGallery(gallery, 1, "Camera");
        Intent camera = nextStarted(gallery);
        // EXTRA_OUTPUT is the Uri the app asks the camera to write to, so writing the PNG there
        // through the content resolver plays the camera's part.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = gallery.getContentResolver().openOutputStream(output)) {
            out.write(Files.readAllBytes(picture("shot.png").toPath()));
        }
        answer(gallery, camera, new Intent().setData(output));
        // After the camera shot, the add tile has moved to position 2.
        addToGallery(gallery, 2, "Gallery");
        Intent pick = nextStarted(gallery);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        answer(gallery, pick, new Intent().setData(Uri.fromFile(picture("second.png"))));
        // The 4 items are three pictures plus the add tile.
        assertEquals(4, grid.getAdapter().getItemCount());

        AppDriver.click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.productImage));
        ImagePreviewActivity preview = AppDriver.launch(ImagePreviewActivity.class, nextStarted(gallery));
        // A non-null drawable shows that the preview decoded the tapped camera picture.
        assertNotNull(preview.getViewDataBinding().imagePreview.getDrawable());
        AppDriver.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteProductBtn));
        // Deleting the first picture leaves two pictures and the add tile, which is why the submit
        // screen later counts 2.
        assertEquals(3, grid.getAdapter().getItemCount());
        AppDriver.clickText(gallery, "Save");
        returnResult(submit, gallery);
        assertTrue(submit.getViewDataBinding().imageCount.getText().toString().contains("2 , tap to add more"));

        submit.getViewDataBinding().comments.setText("One bag torn");
        AppDriver.clickText(submit, "Submit");
        Dialog done = AppDriver.waitForDialogWith("Raw material submitted successfully");
        // Confirming the success dialog finishes the submit screen, whose result then closes the
        // detail and makes the list reload.
        AppDriver.clickText(done.getWindow().getDecorView(), "OK");
        returnResult(detail, submit);
        returnResult(list, detail);
        RecyclerView rows = list.getViewDataBinding().receiveOrderRecyclerView;
        AppDriver.waitUntil("the list again", () -> rows.getAdapter().getItemCount() == 10);
        // After the reload, the submitted order heads the list with the status text "Receive".
        assertEquals(List.of("Prairie Grain Co.", "Receive", "PO #", "1"), rowTexts(rows, 0).subList(0, 4));

        State st = server.state();
        State.Receipt receipt = st.receipts.get(0);
        assertEquals("One bag torn", receipt.note);
        assertEquals(2, receipt.images.size());
        // Only the first two bytes of the second uploaded image are compared with JPEG.
        assertArrayEquals(JPEG, Arrays.copyOf(receipt.images.get(1), 2));
        assertTrue(st.postOrder("1").isClosed());
        // These match the 30 entered at Main Warehouse and the 10 at Cold Storage for lot
        // OAT-2403, and the 2 at Main Warehouse for OAT-2404.
        assertEquals(30, st.lotQty("1", "OAT-2403", "1", "1"), 0);
        assertEquals(10, st.lotQty("1", "OAT-2403", "1", "2"), 0);
        assertEquals(2, st.lotQty("1", "OAT-2404", "2", "1"), 0);
    }

    @Test
    public void productBarcodesPageAndSearchOnBothTabsAndATappedProductOpensItsPdf() throws Exception {
        ReceiveRawMaterialActivity list = openList();
        AppDriver.clickText(list, "Product Barcode");
        ProductBarCodeActivity barcodes = (ProductBarCodeActivity) AppDriver.follow(list);
        RecyclerView made = tab(barcodes, 0);
        // The manufactured tab pages from 10 to 12 products, and "granola" narrows it to 4.
        pageAndSearch(barcodes, made, 12, "granola", 4);
        assertEquals("Honey Oat Granola 500g", rowTexts(made, 0).get(0));

        AppDriver.click(barcodes.getViewDataBinding().tabs.getTabAt(1).view);
        RecyclerView bought = tab(barcodes, 1);
        // The second tab pages from 10 to 11 products, and "jar" narrows it to 2.
        pageAndSearch(barcodes, bought, 11, "jar", 2);
        AppDriver.clickText(barcodes, "Honey Jar 500g");
        // Tapping a bought product downloads barcode_20.pdf and opens it in the preview titled
        // "Barcode Preview".
        String pdf = openPdf(barcodes, "Barcode Preview", "barcode_20.pdf");
        assertTrue(pdf.contains("Product: Honey Jar 500g"));
        assertTrue(pdf.contains("Barcode: 200108"));
    }

    @Test
    public void thePurchaseOrderPdfOpensFromItsDetail() throws Exception {
        PostOrderDetailActivity detail = openOrder(openList(), "Golden Hive Apiaries");
        // The download icon appears only once the detail has loaded, so the test waits for it to
        // be shown before clicking.
        AppDriver.waitUntil("the PDF icon", () -> detail.getDownloadIconView().isShown());
        AppDriver.click(detail.getDownloadIconView());
        String pdf = openPdf(detail, "Bill Of Lading", "po_2.pdf");
        assertTrue(pdf.contains("Vendor: Golden Hive Apiaries"));
        // The PDF text carries each line's product, lot, weight, unit and received/ordered
        // quantities.
        assertTrue(pdf.contains("Wildflower Honey  lot HON-2403  60 lbs Pail  received 5 / 20"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGalleryHoldsAtMostTenPictures() throws Exception {
        CustomGalleryActivity gallery = AppDriver.launch(CustomGalleryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomGalleryActivity.class).putExtra("CustomGalleryBeanArrayList", pictures(9)));
        RecyclerView grid = gallery.getViewDataBinding().cutomGalleryRecyclerView;
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.scrollToPosition(9);
        AppDriver.idle();
        addToGallery(gallery, 9, "Gallery");
        answer(gallery, nextStarted(gallery), new Intent().setData(Uri.fromFile(picture("tenth.png"))));
        // Adding a tenth picture keeps the count at 10, because the add tile gives way to the
        // picture.
        assertEquals(10, grid.getAdapter().getItemCount());
        grid.scrollToPosition(9);
        AppDriver.idle();
        // At ten pictures the last item's add layout is hidden, so no eleventh picture can be
        // added.
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.addProductLayout).getVisibility());
        AppDriver.clickText(gallery, "Save");
        // Saving hands back all 10 pictures in the result intent under
        // CustomGalleryImageArrayList.
        assertEquals(10, ((List<?>) shadowOf(gallery).getResultIntent().getSerializableExtra("CustomGalleryImageArrayList")).size());
    }

    private ReceiveRawMaterialActivity openList() {
        // Signs in as the receiving user, then waits for the list, because orders load
        // asynchronously and the list starts empty.
        Activity home = AppDriver.signIn("mlee", "receive123");
        AppDriver.clickText(home, "Receive Raw Material");
        ReceiveRawMaterialActivity list = (ReceiveRawMaterialActivity) AppDriver.follow(home);
        AppDriver.waitUntil("the purchase orders", () -> list.getViewDataBinding().receiveOrderRecyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    private PostOrderDetailActivity openOrder(ReceiveRawMaterialActivity list, String name) {
        AppDriver.clickText(list, name);
        PostOrderDetailActivity detail = (PostOrderDetailActivity) AppDriver.follow(list);
        // The detail's lines arrive asynchronously, so the wait keeps callers from finding no view
        // holder.
        AppDriver.waitUntil("the lines", () -> detail.getViewDataBinding().ingredientRecyclerView.getAdapter().getItemCount() > 0);
        return detail;
    }

    private ReceiveProductActivity receiveLine(PostOrderDetailActivity detail, int line) {
        RecyclerView lines = detail.getViewDataBinding().ingredientRecyclerView;
        // Scrolling and idling first lay out the row, since findViewHolderForAdapterPosition
        // returns null for a position that is not laid out.
        lines.scrollToPosition(line);
        AppDriver.idle();
        AppDriver.click(lines.findViewHolderForAdapterPosition(line).itemView.findViewById(R.id.receiveIngredient));
        ReceiveProductActivity receive = (ReceiveProductActivity) AppDriver.follow(detail);
        // The warehouse field gets text once the warehouses have loaded, which add needs before it
        // can open the picker.
        AppDriver.waitUntil("the warehouses", () -> receive.getViewDataBinding().selectWareHouse.length() > 0);
        return receive;
    }

    /** Chooses the warehouse in its picker, types the quantity and taps Add. */
    private void add(ReceiveProductActivity receive, String warehouse, String quantity) {
        AppDriver.click(receive.getViewDataBinding().selectWareHouse);
        // The picker is a dialog, so its texts are found through its window rather than the
        // activity.
        View picker = AppDriver.showingDialog().getWindow().getDecorView();
        AppDriver.clickText(picker, warehouse);
        AppDriver.clickText(picker, "Done");
        receive.getViewDataBinding().enterQuantity.setText(quantity);
        AppDriver.clickText(receive, "Add");
    }

    /** Types into the toolbar's search box and submits it. */
    private static void search(BaseActivity<?, ?> activity, String text) {
        activity.getEditSearchView().setText(text);
        // Calling onEditorAction with IME_ACTION_DONE fires the search as the keyboard's done key
        // would.
        activity.getEditSearchView().onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static RecyclerView tab(ProductBarCodeActivity barcodes, int position) {
        // This relies on the fragment manager listing the fragments in tab order, and on both tabs
        // being ManufacturedFragment.
        ManufacturedFragment fragment = (ManufacturedFragment) barcodes.getSupportFragmentManager().getFragments().get(position);
        return fragment.getViewDataBinding().barCodeRecyclerView;
    }

    /**
     * Waits for page 1 of the tab, scrolls to page 2, then searches. Both tabs load their page 1 at
     * once and the search box answers to the tab created last, so every answer must have come first:
     * a page 1 that came later would land among the search's rows.
     */
    private static void pageAndSearch(ProductBarCodeActivity barcodes, RecyclerView rows, int all, String text, int found) {
        AppDriver.waitUntil("page 1", () -> AppDriver.settled() && rows.getAdapter().getItemCount() == 10);
        rows.scrollBy(0, 100_000);
        AppDriver.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == all);
        AppDriver.click(barcodes.getSearchIconView());
        search(barcodes, text);
        AppDriver.waitUntil("the search", () -> rows.getAdapter().getItemCount() == found);
    }

    /** Follows to the PDF preview, waits until the viewer has loaded the download and returns the file's text. */
    private static String openPdf(Activity from, String title, String fileName) throws Exception {
        BarCodePreviewActivity preview = (BarCodePreviewActivity) AppDriver.waitAndFollow(from);
        AppDriver.waitUntil("the PDF", () -> preview.getViewDataBinding().pdfView.getPageCount() == 1);
        assertEquals(title, preview.getToolBarTitleView().getText().toString());
        File file = new File(Environment.getExternalStorageDirectory(), "Xchotilepdf/" + fileName);
        // Decoding as ISO_8859_1 maps each byte to one character, so plain text inside the PDF can
        // be matched with contains.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
    }

    private static void addToGallery(CustomGalleryActivity gallery, int addTile, String source) {
        RecyclerView grid = gallery.getViewDataBinding().cutomGalleryRecyclerView;
        AppDriver.click(grid.findViewHolderForAdapterPosition(addTile).itemView.findViewById(R.id.addProductLayout));
        // The add tile opens a chooser dialog, and source picks either its "Camera" or its
        // "Gallery" entry.
        AppDriver.clickText(AppDriver.showingDialog().getWindow().getDecorView(), source);
    }

    /** The next screen the activity started, past the permission prompts (permissions are granted up front). */
    private static Intent nextStarted(Activity from) {
        Intent next;
        do {
            // Each call removes one intent from Robolectric's queue of started activities, and
            // null means the queue is empty.
            next = shadowOf(from).getNextStartedActivity();
        } while (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()));
        return next;
    }

    /** Plays the other app's part: it answers the request with RESULT_OK and the data. */
    private static void answer(Activity caller, Intent request, Intent data) {
        // The result goes to the caller's onActivityResult, and idling runs whatever work that
        // triggers before the test goes on.
        shadowOf(caller).receiveResult(request, Activity.RESULT_OK, data);
        AppDriver.idle();
    }

    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), name);
        // A 40x30 solid blue PNG, written to the external cache; a repeated name overwrites the
        // earlier file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Pictures as the gallery screen hands them over. */
    private static ArrayList<CustomGalleryBean> pictures(int count) throws Exception {
        ArrayList<CustomGalleryBean> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CustomGalleryBean bean = new CustomGalleryBean();
            // Each bean carries a file Uri string for its own PNG, named p0 to p(count - 1).
            bean.setImageUri(Uri.fromFile(picture("p" + i + ".png")).toString());
            pictures.add(bean);
        }
        return pictures;
    }

    /** The visible texts of the row at the position. */
    private static List<String> rowTexts(RecyclerView rows, int position) {
        // Throws NullPointerException when the position is not laid out, so callers scroll and
        // idle first where needed.
        return AppDriver.visibleTexts(rows.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void pickDate(TextView field, int year, int month, int day) {
        AppDriver.click(field);
        // The click is expected to have shown a DatePickerDialog as the latest dialog; the cast
        // fails otherwise.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        AppDriver.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Hands the finished screen's result back to the screen that started it, as Android would. */
    private static void returnResult(Activity caller, Activity finished) {
        // The finished screen must have called finish, or no result would be handed back.
        assertTrue(finished.isFinishing());
        // The finished screen's own starting intent tells Robolectric which startActivityForResult
        // call this result answers.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        AppDriver.idle();
    }
}
