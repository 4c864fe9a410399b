/*
 * Tests the inventory screens end to end against the stub server. Each test signs in as admin,
 * reaches a screen by tapping its label on home, and drives pickers and dialogs as a user would.
 * It then checks both what the screens show and the stock the server's State holds afterwards.
 * Every test gets a fresh server, so stock and the adjustment list start from the seed described
 * on BARCODE. Finished screens hand their results back through returnResult, and network answers
 * are awaited through AppDriver's waiting helpers.
 */
package com.solnoren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.solnoren.ui.adjustinventory.AdjustInventoryActivity;
import com.solnoren.ui.inventorydetail.InventoryDetailActivity;
import com.solnoren.ui.inventorytransfer.InventoryTransferActivity;
import com.solnoren.ui.scanbarcode.ScanBarCodeActivity;
import com.solnoren.ui.submitadjustinventoryview.AdjustInventoryTransparentViewActivity;
import com.solnoren.ui.transferinventorytowarehouse.TransferInventoryToWarehouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import camera.CameraPreview;
import stubs.server.State;
import stubs.server.StubServer;

/** Jobs 17-19: adjust inventory with a reason, its history, transfer between warehouses, scanning. */
@RunWith(RobolectricTestRunner.class)
public class InventoryJobsTest {
    /**
     * Seed stock: 115 in Main Warehouse (1), 60 in Cold Storage (2), none in Finished Goods Dock (3);
     * one earlier adjustment (+5, Main Warehouse).
     */
    private static final String BARCODE = "100101EN24300";
    /**
     * Created in setUp and stopped in tearDown for each test, so no adjustment or transfer carries
     * over from one test to the next.
     */
    private StubServer server;

    /**
     * Runs before each test, so the server is up and its address set before any screen makes a
     * call.
     */
    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.installFirebase();
    }

    /**
     * Besides stopping the server, this clears the Firebase instances and the base address
     * setting, so the next setUp can install them anew.
     */
    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * The lookup total 175 is 115 + 60 + 0 across the three warehouses, and an unknown barcode
     * first shows an error dialog instead. Saving without a quantity is refused and records
     * nothing, so the seed's single adjustment stays alone. A Negative 5 with reason Expired in
     * Cold Storage then takes that warehouse from 60 to 55 and leaves Main Warehouse at 115. The
     * next lookup therefore shows 170.
     */
    @Test
    public void adjustInventoryWithAChosenReasonAndWarehouseChangesTheStock() {
        AdjustInventoryActivity adjust = openAdjust();
        lookUp(adjust, "NOSUCH1");
        AppDriver.waitForDialogWith("No inventory found for barcode NOSUCH1").dismiss();
        lookUp(adjust, BARCODE);
        waitForText(adjust, "175");

        AdjustInventoryTransparentViewActivity dialog = openAdjustDialog(adjust);
        // Once Negative is chosen the reason field shows Damaged, so the reason must be picked
        // after the type.
        choose(dialog, dialog.getViewDataBinding().reasonType, "Negative");
        assertEquals("Damaged", dialog.getViewDataBinding().reasonTitle.getText().toString());
        choose(dialog, dialog.getViewDataBinding().reasonTitle, "Expired");
        choose(dialog, dialog.getViewDataBinding().selectWareHouse, "Cold Storage");
        AppDriver.clickText(dialog, "Save");
        AppDriver.waitForDialogWith("Please enter quantity").dismiss();
        assertEquals(1, server.state().adjustments.size());

        save(adjust, dialog, "5");
        AppDriver.waitForDialogWith("Inventory adjusted successfully").dismiss();
        assertEquals(2, server.state().adjustments.size());
        // Index 1 is the new entry, since index 0 is the seeded +5. The quantity is stored signed,
        // so a Negative 5 arrives as -5.
        State.Adjustment made = server.state().adjustments.get(1);
        assertEquals(-5, made.qty);
        assertEquals("4", made.reasonId);
        assertEquals(55, server.state().productQty(BARCODE, "2"));
        assertEquals(115, server.state().productQty(BARCODE, "1"));

        // Closing and looking up again shows 170, so the total comes from a fresh server answer
        // and not from the earlier 175.
        AppDriver.click(adjust.getViewDataBinding().crossIcon);
        lookUp(adjust, BARCODE);
        waitForText(adjust, "170");
    }

    /**
     * Nothing is chosen in the dialog, so its defaults apply: Positive, Found during count, Main
     * Warehouse. Saving 4 then appears as +4 in the newest history row. OK on the success dialog
     * opens the history, and tapping the barcode on the adjust screen opens it again with the same
     * newest row.
     */
    @Test
    public void historyListsTheAdjustmentJustMade() {
        AdjustInventoryActivity adjust = openAdjust();
        lookUp(adjust, BARCODE);
        waitForText(adjust, "175");
        AdjustInventoryTransparentViewActivity dialog = openAdjustDialog(adjust);
        save(adjust, dialog, "4");
        Dialog done = AppDriver.waitForDialogWith("Inventory adjusted successfully");
        AppDriver.clickText(done.getWindow().getDecorView(), "OK");
        Activity history = AppDriver.follow(adjust);
        List<String> newest = List.of(BARCODE, "Alice Moreau", "Positive", "Found during count", "Approved",
                "Main Warehouse", "+4");
        assertEquals(newest, firstHistoryRow(history));

        AppDriver.clickText(adjust, BARCODE);
        assertEquals(newest, firstHistoryRow(AppDriver.follow(adjust)));
    }

    /**
     * The source holds 115, so the server refuses 500 with a message naming that amount, and the
     * stock stays put. Moving 15 to Finished Goods Dock then leaves 115 - 15 = 100 in Main
     * Warehouse and 15 in the dock. Once the result comes back and the lookup is repeated, the
     * list shows each warehouse with its new quantity.
     */
    @Test
    public void transferMovesStockToTheChosenWarehouseAndTheServerRefusesMoreThanTheSourceHolds() {
        InventoryTransferActivity transfer = openTransfer();
        TransferInventoryToWarehouseActivity move = pickSource(transfer, "Main Warehouse");
        choose(move, move.getViewDataBinding().warehouseName, "Finished Goods Dock");

        move.getViewDataBinding().enterQuantity.setText("500");
        AppDriver.clickText(move, "Transfer");
        AppDriver.waitForDialogWith("Quantity exceeds available stock: only 115 in Main Warehouse").dismiss();
        assertEquals(115, server.state().productQty(BARCODE, "1"));

        move.getViewDataBinding().enterQuantity.setText("15");
        AppDriver.clickText(move, "Transfer");
        Dialog done = AppDriver.waitForDialogWith("Transferred 15");
        AppDriver.clickText(done.getWindow().getDecorView(), "OK");
        returnResult(transfer, move);
        // After the transfer's result returns, the Submit button must be visible again so the
        // lookup can be repeated.
        assertEquals(View.VISIBLE, transfer.getViewDataBinding().submitBtn.getVisibility());
        assertEquals(100, server.state().productQty(BARCODE, "1"));
        assertEquals(15, server.state().productQty(BARCODE, "3"));

        transfer.getViewDataBinding().barCodeText.setText(BARCODE);
        AppDriver.clickText(transfer, "Submit");
        List<String> rows = waitForText(transfer, "Finished Goods Dock");
        // The slice starts at Main Warehouse to skip whatever the screen shows above the warehouse
        // rows, and it fixes the row order too.
        assertEquals(List.of("Main Warehouse", "100", "Cold Storage", "60", "Finished Goods Dock", "15"),
                rows.subList(rows.indexOf("Main Warehouse"), rows.size()));
    }

    /**
     * Native graphics mode gives bitmaps real pixels, which the picked picture needs for its
     * barcode to be read. Each control click flips one camera setting: flash on, autofocus off,
     * and the front camera. A blank picture gets a toast and keeps the scanner open. A picture
     * holding the barcode closes the scanner and puts the code in the adjust screen's field, which
     * then looks up the usual 175.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scanSwitchesTheCameraAndHandsBackTheBarcodeOfAPickedPicture() throws Exception {
        AdjustInventoryActivity adjust = openAdjust();
        AppDriver.clickText(adjust, "Scan barcode");
        ScanBarCodeActivity scan = (ScanBarCodeActivity) AppDriver.follow(adjust);
        CameraPreview camera = (CameraPreview) scan.getViewDataBinding().contentFrame.getChildAt(0);
        assertTrue(camera.isRunning());
        AppDriver.click(scan.getViewDataBinding().flash);
        AppDriver.click(scan.getViewDataBinding().focus);
        AppDriver.click(scan.getViewDataBinding().camera);
        assertTrue(camera.getFlash());
        assertFalse(camera.getAutoFocus());
        assertEquals(CameraPreview.CAMERA_FRONT, camera.getCameraId());

        pickPicture(scan, null);
        assertEquals("No barcode found in this picture", ShadowToast.getTextOfLatestToast());
        // The scanner must stay open after a failed read so another picture can be picked.
        assertFalse(scan.isFinishing());

        pickPicture(scan, BARCODE);
        assertTrue(scan.isFinishing());
        returnResult(adjust, scan);
        assertEquals(BARCODE, adjust.getViewDataBinding().barcodeText.getText().toString());
        AppDriver.clickText(adjust, "Submit");
        assertTrue(waitForText(adjust, "175").contains(BARCODE));
    }

    /**
     * Tapping Cold Storage makes it the source, and the destination field starts on Main
     * Warehouse. The destination picker offers only the other two warehouses. Moving 10 then takes
     * Cold Storage from 60 to 50 and Main Warehouse from 115 to 125. The recorded transfer carries
     * id 2 as source and id 1 as destination.
     */
    @Test
    public void theTappedRowIsTheSourceAndNeverADestination() {
        InventoryTransferActivity transfer = openTransfer();
        TransferInventoryToWarehouseActivity move = pickSource(transfer, "Cold Storage");
        assertEquals("Main Warehouse", move.getViewDataBinding().warehouseName.getText().toString());
        AppDriver.click(move.getViewDataBinding().warehouseName);
        List<String> offered = AppDriver.visibleTexts(AppDriver.showingDialog().getWindow().getDecorView());
        assertTrue(offered.toString(), offered.containsAll(List.of("Main Warehouse", "Finished Goods Dock")));
        assertFalse(offered.toString(), offered.contains("Cold Storage"));
        AppDriver.showingDialog().dismiss();

        move.getViewDataBinding().enterQuantity.setText("10");
        AppDriver.clickText(move, "Transfer");
        AppDriver.waitForDialogWith("Transferred 10");
        // Index 0 is this test's transfer, since the server is fresh and its seed holds no
        // transfer.
        State.Transfer made = server.state().transfers.get(0);
        assertEquals("2", made.sourceId);
        assertEquals("1", made.destinationId);
        assertEquals(50, server.state().productQty(BARCODE, "2"));
        assertEquals(125, server.state().productQty(BARCODE, "1"));
    }

    /**
     * Signs in afresh on every call. The cast fails the test if the home tap opens any other
     * screen.
     */
    private AdjustInventoryActivity openAdjust() {
        Activity home = AppDriver.signIn("admin", "admin123");
        AppDriver.clickText(home, "Adjust Inventory");
        return (AdjustInventoryActivity) AppDriver.follow(home);
    }

    /**
     * Looks up BARCODE right away and waits for Finished Goods Dock, the last of the three rows,
     * so callers can tap any warehouse row.
     */
    private InventoryTransferActivity openTransfer() {
        Activity home = AppDriver.signIn("admin", "admin123");
        AppDriver.clickText(home, "Inventory Transfer");
        InventoryTransferActivity transfer = (InventoryTransferActivity) AppDriver.follow(home);
        transfer.getViewDataBinding().barCodeText.setText(BARCODE);
        AppDriver.clickText(transfer, "Submit");
        waitForText(transfer, "Finished Goods Dock");
        return transfer;
    }

    /**
     * Only fills the field and taps Submit. Callers wait for the answer themselves, with
     * waitForText or waitForDialogWith.
     */
    private void lookUp(AdjustInventoryActivity adjust, String barcode) {
        adjust.getViewDataBinding().barcodeText.setText(barcode);
        AppDriver.clickText(adjust, "Submit");
    }

    /** Waits until the screen shows the text, and returns all it shows. */
    private List<String> waitForText(Activity activity, String text) {
        // findText needs an exact match, so waiting for "175" is not satisfied by a longer text
        // such as "1750".
        AppDriver.waitUntil(text + " on " + activity.getClass().getSimpleName(),
                () -> AppDriver.findText(activity.getWindow().getDecorView(), text) != null);
        return AppDriver.visibleTexts(activity);
    }

    /** The texts of the newest entry on the history screen, once it has arrived (labels left out). */
    private List<String> firstHistoryRow(Activity history) {
        // Fails at once if OK or the barcode tap opened some other screen.
        assertEquals(InventoryDetailActivity.class, history.getClass());
        RecyclerView rows = ((InventoryDetailActivity) history).getViewDataBinding().inventoryDetailRecyclerView;
        // The row exists only after the history arrives from the server and the list binds
        // position 0.
        AppDriver.waitUntil("the history", () -> rows.findViewHolderForAdapterPosition(0) != null);
        List<String> texts = AppDriver.visibleTexts(rows.findViewHolderForAdapterPosition(0).itemView);
        // removeAll drops every copy of each label, so only the values are left.
        texts.removeAll(List.of("Entered by", "Reason type", "Reason", "Status", "Warehouse", "Quantity"));
        // The first remaining text is skipped, so the compared list begins with the barcode.
        return texts.subList(1, texts.size());
    }

    /** Taps the adjust button; the screen fetches the reasons and opens the adjust dialog. */
    private AdjustInventoryTransparentViewActivity openAdjustDialog(AdjustInventoryActivity adjust) {
        // The dialog screen starts only after the reasons arrive, so waitAndFollow waits for that
        // start rather than following at once.
        AppDriver.click(adjust.getViewDataBinding().adjustInventoryBtn);
        AdjustInventoryTransparentViewActivity dialog = (AdjustInventoryTransparentViewActivity) AppDriver.waitAndFollow(adjust);
        // A non-empty warehouse field shows the warehouses have loaded and one is preselected,
        // which choose and save rely on.
        AppDriver.waitUntil("the warehouses", () -> dialog.getViewDataBinding().selectWareHouse.length() > 0);
        return dialog;
    }

    /** Opens a picker by its field, taps the row and Done. */
    private void choose(Activity activity, TextView field, String row) {
        // The picker is the dialog shown last. The choice reaches the field only after Done, which
        // the closing check confirms.
        AppDriver.click(field);
        View picker = AppDriver.showingDialog().getWindow().getDecorView();
        AppDriver.clickText(picker, row);
        AppDriver.clickText(picker, "Done");
        assertEquals(row, field.getText().toString());
    }

    private void save(AdjustInventoryActivity adjust, AdjustInventoryTransparentViewActivity dialog, String quantity) {
        // The answer to Save arrives on the main looper, so waitUntil idles it until the dialog is
        // finishing; only then is there a result to hand back.
        dialog.getViewDataBinding().enterQuantity.setText(quantity);
        AppDriver.clickText(dialog, "Save");
        AppDriver.waitUntil("the adjustment to be saved", dialog::isFinishing);
        returnResult(adjust, dialog);
    }

    /**
     * The tapped warehouse row opens the transfer screen with that warehouse as the source.
     */
    private TransferInventoryToWarehouseActivity pickSource(InventoryTransferActivity transfer, String warehouse) {
        AppDriver.clickText(transfer, warehouse);
        return (TransferInventoryToWarehouseActivity) AppDriver.follow(transfer);
    }

    /** Hands the finished screen's result back to the screen that started it, as Android would. */
    private static void returnResult(Activity caller, Activity finished) {
        // A screen that has not finished has no result yet, so handing one back would prove
        // nothing.
        assertTrue(finished.isFinishing());
        // receiveResult matches the finished screen's intent to the request the caller made, then
        // passes on its result code and data.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        AppDriver.idle();
    }

    /** Picks a photo-sized picture in the gallery: a Code 128 barcode of the text, or a blank one for null. */
    private static void pickPicture(ScanBarCodeActivity scan, String text) throws Exception {
        // The gallery button must start an ACTION_PICK request, and that same intent is answered
        // below.
        AppDriver.click(scan.getViewDataBinding().gallery);
        Intent pick = shadowOf(scan).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The barcode is requested at 800 by 300 and drawn from x 400 and y 600. At the requested
        // size it spans x 400 to 1199 and y 600 to 899, inside the 1600 by 1200 picture.
        int width = 1600;
        int height = 1200;
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, Color.WHITE);
        if (text != null) {
            // a label in the middle of the photo: its barcode spans half the width
            BitMatrix matrix = new MultiFormatWriter().encode(text, BarcodeFormat.CODE_128, width / 2, height / 4);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        pixels[(y + height / 2) * width + x + width / 4] = Color.BLACK;
                    }
                }
            }
        }
        Bitmap picture = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        // nanoTime gives each pick its own file, so the second pick never reads the first picture.
        File file = new File(scan.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the pick as a gallery would, with RESULT_OK and the picture's file Uri as the
        // data.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppDriver.idle();
    }
}
