/*
 * Drives the shipment screens end to end under Robolectric against a new stub server for each
 * test. The path runs from the shipment list through the detail, the pick screen, the pick review,
 * and the reason and submit screens. Each screen is reached by tapping in its caller and taking
 * the started screen through AppDriver.follow. It is left by replaying its result code and data
 * into the caller through returnResult, since nothing else delivers results between screens here.
 * The tests expect picks to stay on the device while they are made, edited and deleted: the
 * server's pick list is asserted empty until the submit step, after which status, note, images,
 * picks and stock are read from the server.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.ui.addshipment.AddProductActivity;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.customgallery.CustomGalleryActivity;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.shipment.ShipmentActivity;
import com.solnoren.ui.shipmentdetails.ShipmentDetailActivity;
import com.solnoren.ui.shippedproductlist.ShippedProductListActivity;
import com.solnoren.ui.submitshipment.SubmitShipmentActivity;
import com.solnoren.ui.submitshipmentreason.SubmitShipmentReasonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.State;
import stubs.server.StubServer;

/**
 * Jobs 14-16 (shipments): find one, pick stock by barcode, review picks, submit with reasons, note and
 * photos. Seed shipment 1 (CONT-4401): 100101 x 30 (EN 20, FR 10) and 100102 x 20 (EN 20). A tall
 * screen, so that every product row of a shipment is laid out.
 */
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner.class)
public class ShipmentJobsTest {
    /**
     * Created in setUp and stopped in tearDown, so each test starts from the seeded data; tests
     * read its state to see what the app sent.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.installFirebase();
        AppDriver.installFileProvider();
        // Storage and camera permissions are granted before any screen opens, so the photo and PDF
        // steps find them already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failing test too, so the server is stopped either way.
        AppDriver.stop(server);
    }

    @Test
    public void findAPendingShipmentByPagingSearchAndFilterAShippedOneOpensItsBillOfLading() {
        ShipmentActivity list = openList();
        RecyclerView rows = list.getViewDataBinding().shipmentRecyclerView;
        // The first page holds 10 shipments; scrolling far past the end asks for the next one, and
        // a total of 12 means page 2 brought 2 more.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        AppDriver.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 12);

        // Search is committed by sending the keyboard's Done action after the text is set; the
        // list then holds the 2 matches, and the cross icon clears it back to the first page of
        // 10.
        AppDriver.click(list.getSearchIconView());
        list.getEditSearchView().setText("harvest");
        list.getEditSearchView().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.waitUntil("the search", () -> rows.getAdapter().getItemCount() == 2);
        AppDriver.click(list.getCrossIconView());
        AppDriver.waitUntil("the whole list", () -> rows.getAdapter().getItemCount() == 10);

        AppDriver.click(list.getFilterIconView());
        // Peeked, not taken, so the request stays queued for follow while this copy is kept to
        // hand the filter's result back later.
        Intent filterRequest = shadowOf(list).peekNextStartedActivity();
        FilterActivity filter = (FilterActivity) AppDriver.follow(list);
        AppDriver.clickText(filter, "Shipped");
        AppDriver.clickText(filter, "Apply");
        // The filter finishes on Apply; its result reaches the list only through this replay.
        returnResult(list, filterRequest, filter);
        // A count of 4, with CONT-4403 shown and no Pending text, means the Shipped choice reached
        // the list.
        AppDriver.waitUntil("the shipped ones", () -> rows.getAdapter().getItemCount() == 4);
        List<String> texts = AppDriver.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("CONT-4403") && !texts.contains("Pending"));
        assertEquals("08:40:00", text(rows, 0, R.id.ship_on_time));

        // Tapping a shipped row starts no screen, so the next check finds no started intent; its
        // bill of lading is opened through the row's download icon instead.
        AppDriver.clickText(list, "CONT-4403");
        assertNull(shadowOf(list).peekNextStartedActivity());
        AppDriver.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.download_bol_pdf));
        BarCodePreviewActivity bol = (BarCodePreviewActivity) AppDriver.follow(list);
        // endsWith keeps the check independent of the server's base URL.
        assertTrue(bol.getIntent().getStringExtra("po_pdf_url").endsWith("/files/bol_3.pdf"));
        // Waiting on the page count rather than a fixed delay lets the PDF load at its own pace.
        AppDriver.waitUntil("the bill of lading", () -> bol.getViewDataBinding().pdfView.getPageCount() == 1);

        // Reset clears the Shipped filter and brings back the first page of 10, where CONT-4401
        // can be tapped.
        AppDriver.click(list.getResetIconView());
        AppDriver.waitUntil("the whole list", () -> rows.getAdapter().getItemCount() == 10);
        // The counters read shipped/ordered per product: 0/30 and 0/20 match the seed's ordered 30
        // and 20 before any pick.
        ShipmentDetailActivity detail = openShipment(list, "CONT-4401");
        texts = AppDriver.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Green Market Co-op", "Honey Oat Granola 500g",
                "Maple Pecan Granola 500g", "0/30", "0/20")));
    }

    @Test
    public void pickStockByBarcodeForTwoProductsInAChosenWarehouseAndThePicksStayAfterLeaving() {
        ShipmentActivity list = openList();
        ShipmentDetailActivity detail = openShipment(list, "CONT-4401");
        AddProductActivity add = openPickScreen(detail);
        // pick with a null warehouse relies on this preselected value being kept.
        assertEquals("Cold Storage", add.getViewDataBinding().warehouseName.getText().toString());
        // Checks run in this order: an empty barcode is refused, then one the app cannot find,
        // before any quantity is looked at.
        AppDriver.clickText(add, "Submit");
        AppDriver.waitForDialogWith("Please enter a barcode").dismiss();
        add.getViewDataBinding().barcodeText.setText("100103EN24315");
        AppDriver.clickText(add, "Submit");
        AppDriver.waitForDialogWith("Product not found, please enter a valid barcode").dismiss();

        // The barcode arrives as the scan screen's result and fills in the product name.
        scan(add, "100101EN24300");
        assertEquals("Honey Oat Granola 500g", add.getViewDataBinding().productName.getText().toString());
        // With a known barcode the next refusal is the missing quantity, then a quantity above the
        // 175 the app reports as available for that barcode; 200 fails and the 20 passed to pick
        // succeeds.
        AppDriver.clickText(add, "Submit");
        AppDriver.waitForDialogWith("Please enter quantity").dismiss();
        add.getViewDataBinding().enterQuantity.setText("200");
        AppDriver.clickText(add, "Submit");
        AppDriver.waitForDialogWith("Only 175 available for barcode 100101EN24300").dismiss();
        pick(detail, add, null, "20");

        // The second product's barcode is typed instead of scanned, and its pick goes to Main
        // Warehouse.
        add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100102EN24310");
        pick(detail, add, "Main Warehouse", "15");
        assertTrue(AppDriver.visibleTexts(detail).containsAll(List.of("20/30", "15/20", "Next")));
        // Two picks are on screen, yet none is on the server.
        assertTrue(server.state().shipment("1").picks.isEmpty());

        // Back asks before leaving; after Yes the detail finishes and its result is replayed to
        // the list, which then shows row 0's data_available marker.
        detail.onBackPressed();
        AppDriver.clickText(AppDriver.waitForDialogWith("leave this screen").getWindow().getDecorView(), "Yes");
        returnResult(list, detail.getIntent(), detail);
        assertEquals(View.VISIBLE, rowOf(list, 0).findViewById(R.id.data_available).getVisibility());
        // Reopening the same shipment shows the same counts, so the picks outlived the detail
        // screen.
        ShipmentDetailActivity again = openShipment(list, "CONT-4401");
        assertTrue(AppDriver.visibleTexts(again).containsAll(List.of("20/30", "15/20")));
        add = openPickScreen(again);
        // The FR barcode counts toward the same product: 20 from the EN pick plus 10 gives 30/30,
        // while the second product stays at 15/20.
        add.getViewDataBinding().barcodeText.setText("100101FR24300");
        pick(again, add, "Main Warehouse", "10");
        assertTrue(AppDriver.visibleTexts(again).containsAll(List.of("30/30", "15/20", "Next")));
    }

    @Test
    public void reviewAProductsPicksEditOneAndDeleteAnother() {
        ShipmentActivity list = openList();
        ShipmentDetailActivity detail = openShipment(list, "CONT-4401");
        AddProductActivity add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100101EN24300");
        pick(detail, add, null, "20");
        add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100101FR24300");
        pick(detail, add, "Main Warehouse", "10");
        // 20 EN plus 10 FR gives 30/30 for the first product.
        assertTrue(AppDriver.visibleTexts(detail).contains("30/30"));

        // Tapping the product name opens the list of its picks, one row per pick in the order
        // made; row 0 is the EN pick with the default warehouse.
        AppDriver.clickText(detail, "Honey Oat Granola 500g");
        ShippedProductListActivity picks = (ShippedProductListActivity) AppDriver.follow(detail);
        RecyclerView rows = picks.getViewDataBinding().shippedProductRecyclerView;
        assertEquals(List.of("Honey Oat Granola 500g", "Barcode", "100101EN24300", "Warehouse", "Cold Storage",
                "Shipped quantity", "20", "Edit", "Delete"), AppDriver.visibleTexts(rows.getChildAt(0)));

        // Editing locks the barcode and preloads the picked quantity.
        AppDriver.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit_product));
        AddProductActivity edit = (AddProductActivity) AppDriver.follow(picks);
        assertFalse(edit.getViewDataBinding().barcodeText.isEnabled());
        assertEquals("20", edit.getViewDataBinding().enterQuantity.getText().toString());
        // The quantity drops to 16 and the warehouse changes through the picker; an edit is
        // confirmed with Update and has its own success message.
        edit.getViewDataBinding().enterQuantity.setText("16");
        AppDriver.click(edit.getViewDataBinding().warehouseName);
        View picker = AppDriver.waitForDialogWith("Please select a warehouse").getWindow().getDecorView();
        AppDriver.clickText(picker, "Main Warehouse");
        AppDriver.clickText(picker, "Done");
        AppDriver.clickText(edit, "Update");
        AppDriver.clickText(AppDriver.waitForDialogWith("Shipment updated successfully").getWindow().getDecorView(), "OK");
        returnResult(picks, edit.getIntent(), edit);
        // Row 0 keeps its barcode with the new warehouse and quantity, so the edit replaced the
        // pick rather than adding one.
        assertEquals(List.of("100101EN24300", "Main Warehouse", "16"), List.of(
                text(rows, 0, R.id.barcode_value), text(rows, 0, R.id.warehouse_name), text(rows, 0, R.id.shipped_qty)));

        // Deleting row 1, the FR pick of 10, takes effect at once without a confirmation, leaving
        // 1 row.
        AppDriver.click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_product));
        assertEquals(1, rows.getAdapter().getItemCount());
        // Back hands the remaining picks to the detail: with the 10 removed, the 16 left gives
        // 16/30, and the untouched product stays 0/20.
        picks.onBackPressed();
        returnResult(detail, picks.getIntent(), picks);
        assertTrue(AppDriver.visibleTexts(detail).containsAll(List.of("16/30", "0/20")));
        // Edits and deletes are also kept on the device only.
        assertTrue(server.state().shipment("1").picks.isEmpty());
    }

    /**
     * Runs in native graphics mode so that picture() compresses a real PNG for the gallery to
     * load.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void submitWithAReasonForTheShortProductANoteAndAPhotoShipsIt() throws Exception {
        ShipmentActivity list = openList();
        ShipmentDetailActivity detail = openShipment(list, "CONT-4401");
        AddProductActivity add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100101EN24300");
        pick(detail, add, null, "20");
        add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100102EN24310");
        // 12 of the second product's 20 leaves it short.
        pick(detail, add, "Main Warehouse", "12");

        SubmitShipmentReasonActivity reasons = openReasons(detail);
        RecyclerView rows = reasons.getViewDataBinding().shippedProductRecyclerView;
        // One row per ordered language line: the first product's EN 20 and FR 10, then the second
        // product's EN 20.
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 0's EN line was picked in full (20 of 20), so it hides the reason picker.
        assertEquals(View.GONE, reasonPicker(rows, 0).getVisibility());
        // A short row arrives with a reason already chosen; the picker dialog replaces it with
        // another.
        assertEquals("Out of stock", reasonPicker(rows, 2).getText().toString());
        AppDriver.click(reasonPicker(rows, 2));
        View dialog = AppDriver.showingDialog().getWindow().getDecorView();
        AppDriver.clickText(dialog, "Damaged in warehouse");
        AppDriver.clickText(dialog, "Done");
        assertEquals("Damaged in warehouse", reasonPicker(rows, 2).getText().toString());
        AppDriver.clickText(reasons, "Next");
        // 1.5 s of looper time is let pass after Next before the started screen is looked for.
        AppDriver.idleFor(Duration.ofMillis(1500));
        SubmitShipmentActivity submit = (SubmitShipmentActivity) AppDriver.follow(reasons);

        submit.getViewDataBinding().comments.setText("Loaded at dock 2");
        AppDriver.click(submit.getViewDataBinding().cameraImage);
        // Gallery sends an ACTION_PICK request, answered here with a file URI as a picker app
        // would; the image then goes through the custom gallery before it counts.
        AppDriver.clickText(AppDriver.showingDialog().getWindow().getDecorView(), "Gallery");
        Intent pickImage = shadowOf(submit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickImage.getAction());
        shadowOf(submit).receiveResult(pickImage, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        AppDriver.idle();
        CustomGalleryActivity gallery = (CustomGalleryActivity) AppDriver.follow(submit);
        // The gallery's list holds 2 items after the single image was picked.
        assertEquals(2, gallery.getViewDataBinding().cutomGalleryRecyclerView.getAdapter().getItemCount());
        AppDriver.clickText(gallery, "Save");
        returnResult(submit, gallery.getIntent(), gallery);
        // The count text is matched on its end, with the spacing exactly as the screen shows it.
        assertTrue(submit.getViewDataBinding().imageCount.getText().toString().endsWith("1 , tap to add more"));
        AppDriver.clickText(submit, "Submit");
        AppDriver.clickText(AppDriver.waitForDialogWith("Shipment submitted successfully").getWindow().getDecorView(), "OK");

        State.Shipment shipped = server.state().shipment("1");
        // The status moves from 0 to 1 on submit; the refused submit in the last test leaves it at
        // 0.
        assertEquals("1", shipped.status);
        assertEquals("Tom Nguyen", shipped.shippedBy);
        assertEquals("Loaded at dock 2", shipped.note);
        assertEquals(1, shipped.images.size());
        // Only the two picks are sent, each as barcode, warehouse id, quantity and short reason
        // id. The full EN pick from the default warehouse (id 2) carries an empty reason, and the
        // short one from Main Warehouse (id 1) carries reason id 2.
        assertEquals(List.of("100101EN24300 2 20 ", "100102EN24310 1 12 2"), picksOf(shipped));
        // Stock is read per barcode and warehouse id, at the warehouses the two picks came from.
        assertEquals(40, server.state().productQty("100101EN24300", "2"));
        assertEquals(68, server.state().productQty("100102EN24310", "1"));
        // Results are replayed from the newest screen back to the list, each to the screen that
        // started it, so the list reloads.
        returnResult(reasons, submit.getIntent(), submit);
        returnResult(detail, reasons.getIntent(), reasons);
        returnResult(list, detail.getIntent(), detail);
        RecyclerView shipments = list.getViewDataBinding().shipmentRecyclerView;
        AppDriver.waitUntil("the reloaded list", () -> shipments.getAdapter().getItemCount() == 10);
        // Row 0 now reads Shipped right after its customer name, and its bill of lading can still
        // be opened.
        assertEquals(List.of("Green Market Co-op", "Shipped"), AppDriver.visibleTexts(rowOf(list, 0)).subList(0, 2));
        AppDriver.click(rowOf(list, 0).findViewById(R.id.download_bol_pdf));
        BarCodePreviewActivity bol = (BarCodePreviewActivity) AppDriver.follow(list);
        AppDriver.waitUntil("the bill of lading", () -> bol.getViewDataBinding().pdfView.getPageCount() == 1);
    }

    @Test
    public void shippedIsComparedWithOrderedPerLanguageAndALanguageShippedOverIsRefused() {
        ShipmentActivity list = openList();
        ShipmentDetailActivity detail = openShipment(list, "CONT-4401");
        AddProductActivity add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100101EN24300");
        // 25 is over the first product's EN order of 20, yet with 4 FR the product total is 29 of
        // 30, under its order.
        pick(detail, add, null, "25");
        add = openPickScreen(detail);
        add.getViewDataBinding().barcodeText.setText("100101FR24300");
        pick(detail, add, "Main Warehouse", "4");
        assertTrue(AppDriver.visibleTexts(detail).containsAll(List.of("29/30", "0/20")));

        SubmitShipmentReasonActivity reasons = openReasons(detail);
        RecyclerView rows = reasons.getViewDataBinding().shippedProductRecyclerView;
        // Each row reads language, ordered, shipped and whether a reason is asked. EN shipped over
        // (25 of 20) asks for none, while the short FR line (4 of 10) and the untouched second
        // product (0 of 20) do.
        assertEquals(List.of("EN 20 25 false", "FR 10 4 true", "EN 20 0 true"),
                List.of(languageRow(rows, 0), languageRow(rows, 1), languageRow(rows, 2)));
        // Next is refused with a prompt for a reason: no screen is started, and the shipment stays
        // unsubmitted with status 0.
        AppDriver.clickText(reasons, "Next");
        AppDriver.idleFor(Duration.ofMillis(1500));
        AppDriver.waitForDialogWith("Please select a reason");
        assertNull(shadowOf(reasons).peekNextStartedActivity());
        assertEquals("0", server.state().shipment("1").status);
    }

    /**
     * Signs in with the shipment user's account and waits until the first page of shipments has
     * arrived.
     */
    private ShipmentActivity openList() {
        Activity home = AppDriver.signIn("tnguyen", "ship123");
        AppDriver.clickText(home, "Shipment");
        ShipmentActivity list = (ShipmentActivity) AppDriver.follow(home);
        AppDriver.waitUntil("the shipments", () -> list.getViewDataBinding().shipmentRecyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Opens a shipment by tapping its container number; the wait covers the product list, and the
     * idle lets queued work settle before callers read texts.
     */
    private static ShipmentDetailActivity openShipment(ShipmentActivity list, String container) {
        AppDriver.clickText(list, container);
        ShipmentDetailActivity detail = (ShipmentDetailActivity) AppDriver.follow(list);
        AppDriver.waitUntil("the products", () -> detail.getViewDataBinding().productListRecyclerView.getAdapter().getItemCount() > 0);
        AppDriver.idle();
        return detail;
    }

    /**
     * Waiting for a warehouse name means the warehouses have loaded and a default has been filled
     * in.
     */
    private static AddProductActivity openPickScreen(ShipmentDetailActivity detail) {
        AppDriver.click(detail.getViewDataBinding().addProductWhenAvailable);
        AddProductActivity add = (AddProductActivity) AppDriver.follow(detail);
        AppDriver.waitUntil("the warehouses", () -> add.getViewDataBinding().warehouseName.getText().length() > 0);
        return add;
    }

    /** Plays the scan screen's part: answers its request with the scanned text. */
    private static void scan(AddProductActivity add, String barcode) {
        AppDriver.click(add.getViewDataBinding().scanBarCode);
        Intent request = shadowOf(add).peekNextStartedActivity();
        // Checks that the pick screen asked for the scan screen before its answer is supplied.
        assertEquals(ScanBarCodeActivity.class.getName(), request.getComponent().getClassName());
        // The barcode is passed under the same key the app uses for scan results.
        shadowOf(add).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra(PreferenceKeys.BARCODE.getKey(), barcode));
        AppDriver.idle();
    }

    /** Chooses the warehouse (null keeps the default), enters the quantity, submits, confirms, returns to the detail. */
    private static void pick(ShipmentDetailActivity detail, AddProductActivity add, String warehouse, String quantity) {
        // A null warehouse keeps the preselected one; otherwise the picker dialog is driven and
        // the field is checked to show the choice.
        if (warehouse != null) {
            AppDriver.click(add.getViewDataBinding().warehouseName);
            View picker = AppDriver.showingDialog().getWindow().getDecorView();
            AppDriver.clickText(picker, warehouse);
            AppDriver.clickText(picker, "Done");
            assertEquals(warehouse, add.getViewDataBinding().warehouseName.getText().toString());
        }
        add.getViewDataBinding().enterQuantity.setText(quantity);
        AppDriver.clickText(add, "Submit");
        AppDriver.clickText(AppDriver.waitForDialogWith("Shipment added successfully").getWindow().getDecorView(), "OK");
        // The pick screen finishes after OK, and its result is replayed to the detail, which adds
        // the pick to its counters.
        returnResult(detail, add.getIntent(), add);
    }

    /**
     * Only laid-out rows have a view holder, so this works only for positions on screen; the tall
     * screen keeps the rows used here laid out.
     */
    private static View rowOf(ShipmentActivity list, int position) {
        return list.getViewDataBinding().shipmentRecyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits only until an adapter is attached; the idle then lets its rows bind before callers
     * read them.
     */
    private static SubmitShipmentReasonActivity openReasons(ShipmentDetailActivity detail) {
        AppDriver.clickText(detail, "Next");
        SubmitShipmentReasonActivity reasons = (SubmitShipmentReasonActivity) AppDriver.follow(detail);
        AppDriver.waitUntil("the reasons", () -> reasons.getViewDataBinding().shippedProductRecyclerView.getAdapter() != null);
        AppDriver.idle();
        return reasons;
    }

    private static TextView reasonPicker(RecyclerView rows, int position) {
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.select_shipment_reason);
    }

    /**
     * The row at the position must be laid out, or findViewHolderForAdapterPosition returns null
     * and the read fails.
     */
    private static String text(RecyclerView rows, int position, int id) {
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static File picture() throws Exception {
        // Written to the external cache directory so the gallery answer can point at a real file.
        File file = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "bol.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Each pick the stand-in recorded: full barcode, warehouse, quantity, short reason. */
    private static List<String> picksOf(State.Shipment shipment) {
        List<String> picks = new ArrayList<>();
        for (State.Pick p : shipment.picks) {
            // A pick with no short reason prints a trailing space, as in the submit test, because
            // its reason id comes back empty rather than null, which would print as null.
            picks.add(p.barcode + " " + p.warehouseId + " " + p.quantity + " " + p.shortReasonId);
        }
        return picks;
    }

    /** A reason row: language, ordered, shipped, and whether it asks for a reason. */
    private static String languageRow(RecyclerView rows, int position) {
        // For example, EN 20 25 false for a line shipped over its order.
        return text(rows, position, R.id.language_value) + " " + text(rows, position, R.id.total_quantity_value) + " "
                + text(rows, position, R.id.shipped_qty_value) + " "
                + (reasonPicker(rows, position).getVisibility() == View.VISIBLE);
    }

    /** Hands the result of a finished screen back to the screen that started it, as Android would. */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // Only a finishing screen has a result to hand back; this fails if the screen never
        // finished.
        assertTrue(finished.isFinishing());
        // Robolectric matches the request intent against the requests recorded when the caller
        // started screens for a result, so it must be the intent that started the finished screen.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Runs the caller's result handling and anything it queued before the test goes on.
        AppDriver.idle();
    }
}
