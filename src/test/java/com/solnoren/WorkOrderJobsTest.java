/*
 * Drives the work-order screens under Robolectric against a new stub server for each test,
 * checking both what the screens show and what the server recorded. Screens are entered through
 * open, which keeps each started screen's request intent in the requests map. They are left
 * through returnResult, which looks that intent up to deliver the finished screen's result to its
 * caller, so a screen entered only through follow cannot be returned from. The steps build on each
 * other: openWorkOrders signs in and opens the list, openWorkOrder searches for a number and waits
 * for the detail's content, and save types a quantity, confirms and waits for the reloaded detail.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.solnoren.data.local.PreferenceKeys;
import com.solnoren.ui.addingredient.AddIngredientsActivity;
import com.solnoren.ui.addproductforworkorder.AddProductActivityForWorkOrder;
import com.solnoren.ui.barcodepreview.BarCodePreviewActivity;
import com.solnoren.ui.base.BaseActivity;
import com.solnoren.ui.filter.FilterActivity;
import com.solnoren.ui.inventorylist.InventoryListActivity;
import com.solnoren.ui.inventorytransfer.InventoryTransferActivity;
import com.solnoren.ui.workorderdetail.WorkOrderDetailActivity;
import com.solnoren.ui.workorderlist.WorkOrderListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.State;
import stubs.server.StubServer;

/**
 * Jobs 5-10 (work orders): find, choose a line and start, ingredients used, products made, finish
 * with a note, open the PDF; and the rules they rest on, against the server stand-in. A phone-sized
 * window, so that the detail's lists get room below its header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WorkOrderJobsTest {
    /**
     * A new server per test, stopped in tearDown; tests change its production lines and read its
     * records.
     */
    private StubServer server;
    /**
     * Set by openWorkOrders and used by the finish test to open the inventory transfer screen from
     * home.
     */
    private Activity home;
    /** The intent each screen was started with, to hand its result back to its caller. */
    private final Map<Activity, Intent> requests = new HashMap<>();

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.installFirebase();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void findAWorkOrderBySearchAndARememberedFilterThenOpenIt() {
        WorkOrderListActivity list = openWorkOrders();
        RecyclerView rows = list.getViewDataBinding().workOrderRecyclerView;
        // The search matches 6; the cross icon restores the first page of 10.
        search(list, "Granola");
        AppDriver.waitUntil("the search", () -> rows.getAdapter().getItemCount() == 6);
        AppDriver.click(list.getCrossIconView());
        AppDriver.waitUntil("the whole list", () -> rows.getAdapter().getItemCount() == 10);

        AppDriver.click(list.getFilterIconView());
        FilterActivity filter = (FilterActivity) open(list);
        AppDriver.clickText(filter, "Started");
        // An end date a month before the start is refused with an alert, and the filter stays
        // open.
        pickDate(filter.getViewDataBinding().startDate, 2025, 3, 1);
        pickDate(filter.getViewDataBinding().endDate, 2025, 2, 1);
        AppDriver.clickText(filter, "Apply");
        AppDriver.waitForDialogWith("End date can not be before start date").dismiss();
        assertFalse(filter.isFinishing());
        // Once the end follows the start, Apply finishes the filter and its result is replayed to
        // the list.
        pickDate(filter.getViewDataBinding().endDate, 2025, 3, 7);
        AppDriver.clickText(filter, "Apply");
        returnResult(list, filter);
        AppDriver.waitUntil("the filtered list", () -> rows.getAdapter().getItemCount() == 2);
        // Two started work orders fall in the range, shown in this order, and no row reads
        // Pending.
        assertEquals(Arrays.asList("10004", "10007"), Arrays.asList(text(row(rows, 0), R.id.customer_po_value), text(row(rows, 1), R.id.customer_po_value)));
        assertFalse(String.join(" ", rowTexts(rows)).contains("Pending"));

        // The reopened filter shows the last choice: dates in unpadded day-month-year form, and
        // Started in white text, which the test takes as selected.
        AppDriver.click(list.getFilterIconView());
        FilterActivity again = (FilterActivity) open(list);
        assertEquals("1-3-2025", again.getViewDataBinding().startDate.getText().toString());
        assertEquals("7-3-2025", again.getViewDataBinding().endDate.getText().toString());
        assertEquals(again.getColor(R.color.white), again.getViewDataBinding().startedOrReceivedButton.getCurrentTextColor());

        // The detail is taken through follow rather than open, since nothing is returned from it
        // afterwards.
        AppDriver.clickText(rows, "10007");
        Activity detail = AppDriver.follow(list);
        // the detail and the production lines arrive in two answers, in either order
        AppDriver.waitUntil("the detail", () -> AppDriver.visibleTexts(detail).containsAll(Arrays.asList("Line 1 - Mixing", "John Smith")));
        List<String> texts = AppDriver.visibleTexts(detail);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Oat Bran Flakes 400g", "10007", "Started", "John Smith", "2025-03-07")));
    }

    @Test
    public void chooseAProductionLineAndStart() {
        WorkOrderListActivity list = openWorkOrders();
        // Work order 10014 has no ingredients, and Start is refused for that.
        WorkOrderDetailActivity noIngredients = openWorkOrder(list, "10014");
        AppDriver.clickText(noIngredients, "Start");
        AppDriver.waitForDialogWith("Please add ingredient items").dismiss();
        noIngredients.onBackPressed();
        returnResult(list, noIngredients);

        // A plant with no production line configured yet: the detail preselects none.
        List<State.ProductionLine> lines = new ArrayList<>(server.state().productionLines);
        // Cleared before the detail opens, so it receives no lines.
        server.state().productionLines.clear();
        WorkOrderDetailActivity detail = openWorkOrder(list, "10002");
        AppDriver.clickText(detail, "Start");
        AppDriver.waitForDialogWith("Please select a production line first").dismiss();
        // The refused start leaves the server's status at 1.
        assertEquals("1", server.state().workOrder("2").status);

        // With the lines back, the first tap on the field loads them and fills in the first line;
        // only the second tap shows the choice dialog.
        server.state().productionLines.addAll(lines);
        EditText line = detail.getViewDataBinding().selectProduction;
        AppDriver.click(line);
        AppDriver.waitUntil("the first line chosen", () -> line.getText().toString().equals("Line 1 - Mixing"));
        AppDriver.click(line);
        View choices = AppDriver.waitForDialogWith("Line 2 - Baking").getWindow().getDecorView();
        AppDriver.clickText(choices, "Line 2 - Baking");
        AppDriver.clickText(choices, "Done");
        assertEquals("Line 2 - Baking", line.getText().toString());
        AppDriver.clickText(detail, "Start");
        // Status 2 on the server goes with Started on screen, and line id 2 is the second line
        // chosen.
        confirm("Work order started successfully");
        assertTrue(AppDriver.visibleTexts(detail).containsAll(Arrays.asList("Started", "Finish")));
        State.WorkOrder started = server.state().workOrder("2");
        assertEquals("2", started.status);
        assertEquals("2", started.productionLineId);
        assertFalse(started.startDate.isEmpty());

        detail.onBackPressed();
        returnResult(list, detail);
        RecyclerView rows = list.getViewDataBinding().workOrderRecyclerView;
        // The reloaded list shows 10002 in the second row, now Started.
        AppDriver.waitUntil("the reloaded list", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals("Started", text(row(rows, 1), R.id.statusButton));
        assertEquals("10002", text(row(rows, 1), R.id.customer_po_value));
    }

    @Test
    public void recordIngredientsUsedFromTheIngredientListAndByScanningALotCodeThenEditOne() {
        WorkOrderDetailActivity detail = openWorkOrder(openWorkOrders(), "10014");
        AppDriver.clickText(detail, "Ingredients");
        AddIngredientsActivity picked = openAddIngredient(detail);
        AppDriver.clickText(picked, "Ingredient list");
        InventoryListActivity ingredients = (InventoryListActivity) open(picked);
        RecyclerView choices = ingredients.getViewDataBinding().inventoryRecyclerView;
        // The first page holds 10 ingredients; the search leaves the 1 match, whose Add finishes
        // the list screen.
        AppDriver.waitUntil("the ingredients", () -> choices.getAdapter().getItemCount() == 10);
        search(ingredients, "Almond");
        AppDriver.waitUntil("the search", () -> choices.getAdapter().getItemCount() == 1);
        AppDriver.clickText(choices, "Add");
        returnResult(picked, ingredients);
        AppDriver.waitUntil("its lots and packages", () -> AppDriver.visibleTexts(picked).containsAll(
                Arrays.asList("Sliced Almonds", "25 lbs Case", "ALM-2401", "Main Warehouse")));
        // Saving without a quantity is refused, and nothing is stored.
        AppDriver.clickText(picked, "Save");
        AppDriver.waitForDialogWith("Please enter quantity").dismiss();
        assertTrue(server.state().workOrder("14").ingredients.isEmpty());
        // Saved with quantity 2, which the edit step later finds preloaded.
        save(picked, "Ingredient added successfully", "2", detail);

        AddIngredientsActivity scanned = openAddIngredient(detail);
        // The scan request is answered by scan, which fills in the lot's ingredient, package, code
        // and warehouse.
        AppDriver.clickText(scanned, "Scan lot code");
        scan(scanned, "OAT-2401");
        AppDriver.waitUntil("the scanned lot", () -> AppDriver.visibleTexts(scanned).containsAll(
                Arrays.asList("Rolled Oats", "50 lbs Bag", "OAT-2401", "Main Warehouse")));
        // a lot tapped in the picker and then cancelled is neither shown nor saved
        AppDriver.waitUntil("the lot codes", AppDriver::settled);
        AppDriver.click(scanned.getViewDataBinding().selectLotcode);
        View lots = AppDriver.waitForDialogWith("Please select a lot code").getWindow().getDecorView();
        AppDriver.clickText(lots, "OAT-2402");
        AppDriver.click(lots.findViewById(R.id.cancelDialog));
        // Saved with quantity 3 on the scanned lot, with the picker's cancelled choice left out.
        save(scanned, "Ingredient added successfully", "3", detail);

        RecyclerView used = detail.getViewDataBinding().ingredientRecyclerView;
        // Row 0 is the first ingredient saved; editing it preloads its ingredient, package, lot
        // and warehouse.
        AppDriver.click(row(used, 0).findViewById(R.id.edit_ingredient_btn));
        AddIngredientsActivity edit = (AddIngredientsActivity) open(detail);
        // One second passes before the wait, as in openAddIngredient.
        AppDriver.idleFor(Duration.ofSeconds(1));
        AppDriver.waitUntil("the row to edit", () -> AppDriver.visibleTexts(edit).containsAll(
                Arrays.asList("Sliced Almonds", "25 lbs Case", "ALM-2401", "Main Warehouse")));
        // The space after the colon is optional in the pattern.
        assertTrue(edit.getViewDataBinding().showQuantityAdded.getText().toString().matches("Added quantity: ?2"));
        save(edit, "Ingredient added successfully", "4", detail);

        // The edited row shows 4, not 2 + 4 = 6, so the edit replaced the amount; rows keep the
        // order in which they were added.
        assertEquals(Arrays.asList("Sliced Almonds ALM-2401 Quantity 4 lbs, Case", "Rolled Oats OAT-2401 Quantity 3 lbs, Bag"), rowTexts(used));
        List<State.IngredientUse> rows = server.state().workOrder("14").ingredients;
        assertEquals(2, rows.size());
        // Fields checked: ingredient id, package id, lot code, warehouse id, quantity.
        assertUse(rows.get(0), "3", "5", "ALM-2401", "1", 4);
        assertUse(rows.get(1), "1", "1", "OAT-2401", "1", 3);
    }

    @Test
    public void recordProductsMadeByTypedAndScannedBarcodeThenEditOne() {
        WorkOrderDetailActivity detail = openWorkOrder(openWorkOrders(), "10001");
        AppDriver.clickText(detail, "Add products");
        AddProductActivityForWorkOrder typed = openAddProduct(detail);
        // A lower-case barcode is shown upper-cased; one belonging to another product is refused
        // for this work order.
        typed.getViewDataBinding().barcodeText.setText("100102en25070");
        typed.getViewDataBinding().enterQuantity.setText("50");
        AppDriver.clickText(typed, "Save");
        AppDriver.waitForDialogWith("Barcode 100102EN25070 does not belong to this work order").dismiss();
        // Typing a valid barcode alone fills in the product and its language, with no button
        // pressed.
        typed.getViewDataBinding().barcodeText.setText("100101en25070");
        assertTrue(AppDriver.visibleTexts(typed).containsAll(Arrays.asList("100101EN25070", "Honey Oat Granola 500g", "English")));
        AppDriver.click(typed.getViewDataBinding().warehouseName);
        View warehouses = AppDriver.waitForDialogWith("Cold Storage").getWindow().getDecorView();
        AppDriver.clickText(warehouses, "Cold Storage");
        AppDriver.clickText(warehouses, "Done");
        // The typed product is saved to Cold Storage with quantity 50.
        save(typed, "Product added successfully", "50", detail);

        // On the products tab this button leads to the product screen, as the cast in
        // openAddProduct shows.
        AppDriver.click(detail.getViewDataBinding().addIngredientsFab);
        AddProductActivityForWorkOrder scanned = openAddProduct(detail);
        AppDriver.clickText(scanned, "Scan barcode");
        scan(scanned, "100101FR25070");
        // The scanned FR barcode gives French and keeps the default Main Warehouse.
        assertTrue(AppDriver.visibleTexts(scanned).containsAll(Arrays.asList("100101FR25070", "Honey Oat Granola 500g", "French", "Main Warehouse")));
        save(scanned, "Product added successfully", "20", detail);

        RecyclerView made = detail.getViewDataBinding().productRecyclerView;
        // Editing row 1 preloads its barcode, its language and the 20 added; saving 25 replaces
        // it.
        AppDriver.click(row(made, 1).findViewById(R.id.edit_product_btn));
        AddProductActivityForWorkOrder edit = openAddProduct(detail);
        assertTrue(AppDriver.visibleTexts(edit).containsAll(Arrays.asList("100101FR25070", "French")));
        assertTrue(edit.getViewDataBinding().showQuantityAdded.getText().toString().matches("Added quantity: ?20"));
        save(edit, "Product added successfully", "25", detail);

        assertEquals(Arrays.asList(
                "Honey Oat Granola 500g Language packaging English Barcode 100101EN25070 Quantity 50",
                "Honey Oat Granola 500g Language packaging French Barcode 100101FR25070 Quantity 25"), rowTexts(made));
        // In the server rows, warehouse id 2 is the Cold Storage choice and 1 is the default Main
        // Warehouse.
        List<State.ProductOutput> rows = server.state().workOrder("1").products;
        assertEquals(2, rows.size());
        assertOutput(rows.get(0), "100101EN25070", "EN", "2", 50);
        assertOutput(rows.get(1), "100101FR25070", "FR", "1", 25);
    }

    @Test
    public void finishWithANoteAndSeeTheStockOnOtherScreens() {
        WorkOrderListActivity list = openWorkOrders();
        WorkOrderDetailActivity detail = openWorkOrder(list, "10004");
        // Finish is confirmed, then a note is asked for; OK with an empty note shows a toast and
        // keeps the note dialog open.
        AppDriver.clickText(detail, "Finish");
        AppDriver.clickText(AppDriver.waitForDialogWith("Do you want to finish this work order?").getWindow().getDecorView(), "Yes");
        Dialog note = AppDriver.showingDialog();
        AppDriver.clickText(note.getWindow().getDecorView(), "OK");
        assertEquals("Please add a note", ShadowToast.getTextOfLatestToast());
        assertTrue(note.isShowing());
        ((EditText) note.findViewById(R.id.note_edit_text)).setText("Ran short of chips");
        AppDriver.clickText(note.getWindow().getDecorView(), "OK");
        confirm("Work order finished successfully");
        // The detail finishes after the success alert, and its result makes the list reload.
        returnResult(list, detail);
        RecyclerView rows = list.getViewDataBinding().workOrderRecyclerView;
        AppDriver.waitUntil("the reloaded list", () -> rows.getAdapter().getItemCount() == 10);
        assertEquals("Finished", text(row(rows, 3), R.id.statusButton));

        State st = server.state();
        // Status 3 goes with Finished on screen; lotQty and productQty read the server's counts
        // after finishing.
        assertEquals("3", st.workOrder("4").status);
        assertEquals("Ran short of chips", st.workOrder("4").note);
        assertEquals(15, st.lotQty("6", "CHC-2401", "8", "1"), 0);
        assertEquals(36, st.lotQty("1", "OAT-2401", "1", "1"), 0);
        // 60 of the made product in warehouse 1 is what the transfer screen must then show.
        assertEquals(60, st.productQty("100104EN25065", "1"));

        AppDriver.clickText(home, "Inventory Transfer");
        InventoryTransferActivity transfer = (InventoryTransferActivity) AppDriver.follow(home);
        // The transfer screen looks up a barcode and lists stock per warehouse; row 0 must be Main
        // Warehouse with the same 60.
        transfer.getViewDataBinding().barCodeText.setText("100104EN25065");
        AppDriver.click(transfer.getViewDataBinding().submitBtn);
        AppDriver.waitUntil("the stock per warehouse", () -> transfer.getViewDataBinding().warehouseView.getVisibility() == View.VISIBLE);
        assertEquals("Main Warehouse 60", rowTexts(transfer.getViewDataBinding().wareHouseListRecyclerView).get(0));
    }

    @Test
    public void openTheWorkOrderPdfInThePreview() throws Exception {
        // Granted first because the PDF is written to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        WorkOrderDetailActivity detail = openWorkOrder(openWorkOrders(), "10004");
        // The download icon opens the preview; the wait for at least one page comes before the
        // exact count is checked.
        AppDriver.click(detail.getDownloadIconView());
        BarCodePreviewActivity preview = (BarCodePreviewActivity) AppDriver.follow(detail);
        PDFView pdf = preview.getViewDataBinding().pdfView;
        AppDriver.waitUntil("the PDF shown", () -> pdf.getPageCount() > 0);
        assertEquals(1, pdf.getPageCount());
        assertTrue(AppDriver.visibleTexts(preview).contains("Work Order PDF"));
        // Read back from the folder the app writes to. ISO-8859-1 maps each byte to one char, so
        // the binary file can be searched as text for its header and a text string.
        File file = new File(Environment.getExternalStorageDirectory(), "Xchotilepdf/wo_4.pdf");
        String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(content.startsWith("%PDF-"));
        assertTrue(content.contains("(Work Order 10004)"));
    }

    @Test
    public void pagedListsAskForTheNextPageUntilTheLastOne() {
        WorkOrderListActivity list = openWorkOrders();
        RecyclerView rows = list.getViewDataBinding().workOrderRecyclerView;
        View pageLoader = list.getViewDataBinding().loadMoreData;
        // The first page holds 10; scrolling to the end shows the loader while page 2 is fetched
        // and hides it afterwards, leaving 14.
        assertEquals(10, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100_000);
        assertEquals(View.VISIBLE, pageLoader.getVisibility());
        AppDriver.waitUntil("page 2", () -> pageLoader.getVisibility() == View.GONE);
        assertEquals(14, rows.getAdapter().getItemCount());
        // At 14 the list has its last page, so scrolling again shows no loader.
        rows.scrollBy(0, 100_000);
        assertEquals(View.GONE, pageLoader.getVisibility());
        assertEquals("10014", text(row(rows, 13), R.id.customer_po_value));

        // Launched directly, without a caller; its first page holds 10 ingredients, and the second
        // brings the total to 19.
        InventoryListActivity ingredients = AppDriver.launch(InventoryListActivity.class);
        RecyclerView choices = ingredients.getViewDataBinding().inventoryRecyclerView;
        View choicesLoader = ingredients.getViewDataBinding().loadMoreData;
        AppDriver.waitUntil("the ingredients", () -> choices.getAdapter().getItemCount() == 10);
        choices.scrollBy(0, 100_000);
        assertEquals(View.VISIBLE, choicesLoader.getVisibility());
        AppDriver.waitUntil("page 2", () -> choicesLoader.getVisibility() == View.GONE);
        assertEquals(19, choices.getAdapter().getItemCount());
        choices.scrollBy(0, 100_000);
        assertEquals(View.GONE, choicesLoader.getVisibility());
        // After an idle the count is still 19, so no further page was asked for.
        AppDriver.idle();
        assertEquals(19, choices.getAdapter().getItemCount());
    }

    // ---------------------------------------------------------------- steps

    private WorkOrderListActivity openWorkOrders() {
        // Signs in again on every call and replaces home.
        home = AppDriver.signIn("jsmith", "floor123");
        AppDriver.clickText(home, "Work Order Processing");
        WorkOrderListActivity list = (WorkOrderListActivity) AppDriver.follow(home);
        AppDriver.waitUntil("the work orders", () -> list.getViewDataBinding().workOrderRecyclerView.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Searches the list for the shown work order number and opens its row. */
    private WorkOrderDetailActivity openWorkOrder(WorkOrderListActivity list, String shownId) {
        search(list, shownId);
        RecyclerView rows = list.getViewDataBinding().workOrderRecyclerView;
        // Waits for exactly one row that shows the number, so the tap cannot land on the
        // unfiltered list.
        AppDriver.waitUntil("work order " + shownId, () -> rows.getAdapter().getItemCount() == 1 && AppDriver.findText(rows, shownId) != null);
        AppDriver.clickText(rows, shownId);
        WorkOrderDetailActivity detail = (WorkOrderDetailActivity) open(list);
        waitForContent(detail);
        return detail;
    }

    /**
     * The content counts as present once AppDriver reports settled, no dialog is showing, and
     * either the switch area or the add-products area is visible.
     */
    private static void waitForContent(WorkOrderDetailActivity detail) {
        // the production lines come in an answer of their own, which Start needs too
        AppDriver.waitUntil("the work order's content", () -> AppDriver.settled() && AppDriver.showingDialog() == null
                && (detail.getViewDataBinding().switchArea.getVisibility() == View.VISIBLE
                || detail.getViewDataBinding().addProducts.getVisibility() == View.VISIBLE));
    }

    private AddIngredientsActivity openAddIngredient(WorkOrderDetailActivity detail) {
        // Taps the add button itself, unlike openAddProduct, whose callers tap first; one second
        // then passes before the warehouse wait.
        AppDriver.click(detail.getViewDataBinding().addIngredientsFab);
        AddIngredientsActivity add = (AddIngredientsActivity) open(detail);
        AppDriver.idleFor(Duration.ofSeconds(1));
        AppDriver.waitUntil("the warehouses", () -> add.getViewDataBinding().selectWareHouse.getText().length() > 0);
        return add;
    }

    private AddProductActivityForWorkOrder openAddProduct(WorkOrderDetailActivity detail) {
        // Both the warehouse field and the view model's language list must be loaded before the
        // screen is used.
        AddProductActivityForWorkOrder add = (AddProductActivityForWorkOrder) open(detail);
        AppDriver.waitUntil("the warehouses and languages", () -> add.getViewDataBinding().warehouseName.getText().length() > 0
                && !add.getViewModel().languageBeanArrayList.isEmpty());
        return add;
    }

    /** Types the quantity, saves, confirms the success and waits for the detail to show the tab saved to. */
    private void save(Activity add, String success, String quantity, WorkOrderDetailActivity detail) {
        // Looked up by id so the same step serves both add screens.
        EditText field = add.findViewById(R.id.enter_quantity);
        field.setText(quantity);
        AppDriver.clickText(add, "Save");
        confirm(success);
        // Then waits for the detail to reload after it receives the result.
        returnResult(detail, add);
        waitForContent(detail);
        if (add instanceof AddIngredientsActivity) {
            // the reload keeps the ingredients tab open
            assertEquals(View.VISIBLE, detail.getViewDataBinding().ingredientView.getVisibility());
        }
    }

    /**
     * Works on any BaseActivity with a search bar: Done commits the search after the text is set,
     * and the idle lets the request go out.
     */
    private static void search(BaseActivity<?, ?> screen, String text) {
        AppDriver.click(screen.getSearchIconView());
        screen.getEditSearchView().setText(text);
        screen.getEditSearchView().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppDriver.idle();
    }

    /** Taps a date field and picks the date (month 1-12) in the date picker it opens. */
    private static void pickDate(View field, int year, int month, int day) {
        AppDriver.click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 3 is passed as 2.
        picker.updateDate(year, month - 1, day);
        // The positive button applies the date to the field.
        AppDriver.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Plays the scan screen's part: answers the scan the screen asked for with the scanned text. */
    private static void scan(Activity screen, String scanned) {
        // Taken, not peeked, so the answered request leaves the queue of started screens.
        Intent request = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(PreferenceKeys.BARCODE.getKey(), scanned));
        AppDriver.idle();
    }

    /** Launches the screen the caller started last, keeping its request for {@link #returnResult}. */
    private Activity open(Activity caller) {
        // Peeked before follow so the request is captured, then kept under the screen opened.
        Intent request = shadowOf(caller).peekNextStartedActivity();
        Activity screen = AppDriver.follow(caller);
        requests.put(screen, request);
        return screen;
    }

    /** Hands the result of a finished screen back to the screen that started it, as Android would. */
    private void returnResult(Activity caller, Activity finished) {
        // requests.get returns the intent kept by open, so finished must have been opened through
        // it.
        assertTrue(finished.isFinishing());
        // Robolectric matches this intent against the caller's requests for a result.
        shadowOf(caller).receiveResult(requests.get(finished), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppDriver.idle();
    }

    /** Waits for the alert with the message and taps its OK. */
    private static void confirm(String message) {
        AppDriver.clickText(AppDriver.waitForDialogWith(message).getWindow().getDecorView(), "OK");
    }

    /** The row at the position, scrolled into view as a user would. */
    private static View row(RecyclerView rows, int position) {
        // Scrolling and idling lay the row out; without this, findViewHolderForAdapterPosition
        // returns null for rows off screen.
        rows.scrollToPosition(position);
        AppDriver.idle();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts of every row, one string per row, scrolling through the list. */
    private static List<String> rowTexts(RecyclerView rows) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each row's texts are joined with spaces, as in the expected strings.
            texts.add(String.join(" ", AppDriver.visibleTexts(row(rows, i))));
        }
        return texts;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertUse(State.IngredientUse use, String ingredientId, String packageId, String lotCode, String warehouseId, double quantity) {
        assertEquals(Arrays.asList(ingredientId, packageId, lotCode, warehouseId), Arrays.asList(use.ingredientId, use.packageId, use.lotCode, use.warehouseId));
        // A delta of 0 demands an exact quantity.
        assertEquals(quantity, use.quantity, 0);
    }

    private static void assertOutput(State.ProductOutput output, String barcode, String languageCode, String warehouseId, int qty) {
        assertEquals(Arrays.asList(barcode, languageCode, warehouseId), Arrays.asList(output.barcode, output.languageCode, output.warehouseId));
        assertEquals(qty, output.qty);
    }
}
