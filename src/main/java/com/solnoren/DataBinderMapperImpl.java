/*
 * Maps layout ids, root-view tags and binding classes to one another for the androidx data binding
 * DataBinderMapper API. A caller passes a layout id and an inflated view to getDataBinder, which
 * turns the id into a local number from 1 to 50 through INTERNAL_LAYOUT_ID_LOOKUP, checks the
 * view's tag against the one string expected for that layout and builds the matching binding
 * object. getLayoutId runs the other way, from tag string to layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its name through
 * InnerBrLookup. The tables are filled once in static initialisers and only read afterwards.
 * Adding a layout needs a new constant, a put in both layout tables and a switch case, all kept in
 * step.
 */
package com.solnoren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.databinding.ActivityAddIngredientsBindingImpl;
import com.solnoren.databinding.ActivityAddProductsBindingImpl;
import com.solnoren.databinding.ActivityAddProductsForWorkOrderBindingImpl;
import com.solnoren.databinding.ActivityAdjustInventoryBindingImpl;
import com.solnoren.databinding.ActivityAdjustInventoryTransparentBindingImpl;
import com.solnoren.databinding.ActivityBarCodePreviewBindingImpl;
import com.solnoren.databinding.ActivityCustomGalleryBindingImpl;
import com.solnoren.databinding.ActivityFilterBindingImpl;
import com.solnoren.databinding.ActivityHomeBindingImpl;
import com.solnoren.databinding.ActivityImagePreviewBindingImpl;
import com.solnoren.databinding.ActivityInventoryDetailBindingImpl;
import com.solnoren.databinding.ActivityInventoryListAddIngredientBindingImpl;
import com.solnoren.databinding.ActivityInventoryListBindingImpl;
import com.solnoren.databinding.ActivityInventoryTransferBindingImpl;
import com.solnoren.databinding.ActivityPostOrderDetailBindingImpl;
import com.solnoren.databinding.ActivityProductBarCodeBindingImpl;
import com.solnoren.databinding.ActivityReceiveProductListBindingImpl;
import com.solnoren.databinding.ActivityReceiveRawMaterialBindingImpl;
import com.solnoren.databinding.ActivityScanBarCodeBindingImpl;
import com.solnoren.databinding.ActivityShipmentBindingImpl;
import com.solnoren.databinding.ActivityShipmentDetailsBindingImpl;
import com.solnoren.databinding.ActivityShippedProductBindingImpl;
import com.solnoren.databinding.ActivitySignInBindingImpl;
import com.solnoren.databinding.ActivitySplashBindingImpl;
import com.solnoren.databinding.ActivitySubmitRawMaterialBindingImpl;
import com.solnoren.databinding.ActivitySubmitShipmentBindingImpl;
import com.solnoren.databinding.ActivitySubmitShipmentReasonBindingImpl;
import com.solnoren.databinding.ActivityTransferInventoryToWarehouseBindingImpl;
import com.solnoren.databinding.ActivityWorkOrderBindingImpl;
import com.solnoren.databinding.ActivityWorkOrderDetailsBindingImpl;
import com.solnoren.databinding.CustomGalleryListItemBindingImpl;
import com.solnoren.databinding.FragmentManufacturedBindingImpl;
import com.solnoren.databinding.HomeButtonBindingImpl;
import com.solnoren.databinding.HomeHeaderButtonsBindingImpl;
import com.solnoren.databinding.IngredientDetailListItemBindingImpl;
import com.solnoren.databinding.InventoryDetailListItemBindingImpl;
import com.solnoren.databinding.InventoryListItemBindingImpl;
import com.solnoren.databinding.ProductBarCodeListItemBindingImpl;
import com.solnoren.databinding.ProductInventoryListItemBindingImpl;
import com.solnoren.databinding.ReceiveOrderListItemBindingImpl;
import com.solnoren.databinding.ReceiveProductListItemBindingImpl;
import com.solnoren.databinding.ShipmentListItemBindingImpl;
import com.solnoren.databinding.ShipmentProductListItemBindingImpl;
import com.solnoren.databinding.ShipmentReasonListItemBindingImpl;
import com.solnoren.databinding.ShippedProductListItemBindingImpl;
import com.solnoren.databinding.ToolbarBindingImpl;
import com.solnoren.databinding.WarehouseListItemBindingImpl;
import com.solnoren.databinding.WorkOrderIngredientListItemBindingImpl;
import com.solnoren.databinding.WorkOrderListItemBindingImpl;
import com.solnoren.databinding.WorkOrderProductListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layout-to-binding mapper for this app's layouts; it also names the base-adapter mapper as its
 * single dependency. It has no instance fields, so every instance behaves the same and the methods
 * read only the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50 with no gaps and no zero. Zero is left unused because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder can treat any result above 0
   * as "known layout" and anything else as "not ours". Giving a layout the number 0 would make it
   * look unknown and its binding would never be built.
   */
  private static final int LAYOUT_ACTIVITYADDINGREDIENTS = 1;

  private static final int LAYOUT_ACTIVITYADDPRODUCTS = 2;

  private static final int LAYOUT_ACTIVITYADDPRODUCTSFORWORKORDER = 3;

  private static final int LAYOUT_ACTIVITYADJUSTINVENTORY = 4;

  private static final int LAYOUT_ACTIVITYADJUSTINVENTORYTRANSPARENT = 5;

  private static final int LAYOUT_ACTIVITYBARCODEPREVIEW = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMGALLERY = 7;

  private static final int LAYOUT_ACTIVITYFILTER = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 10;

  private static final int LAYOUT_ACTIVITYINVENTORYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYINVENTORYLIST = 12;

  private static final int LAYOUT_ACTIVITYINVENTORYLISTADDINGREDIENT = 13;

  private static final int LAYOUT_ACTIVITYINVENTORYTRANSFER = 14;

  private static final int LAYOUT_ACTIVITYPOSTORDERDETAIL = 15;

  private static final int LAYOUT_ACTIVITYPRODUCTBARCODE = 16;

  private static final int LAYOUT_ACTIVITYRECEIVEPRODUCTLIST = 17;

  private static final int LAYOUT_ACTIVITYRECEIVERAWMATERIAL = 18;

  private static final int LAYOUT_ACTIVITYSCANBARCODE = 19;

  private static final int LAYOUT_ACTIVITYSHIPMENT = 20;

  private static final int LAYOUT_ACTIVITYSHIPMENTDETAILS = 21;

  private static final int LAYOUT_ACTIVITYSHIPPEDPRODUCT = 22;

  private static final int LAYOUT_ACTIVITYSIGNIN = 23;

  private static final int LAYOUT_ACTIVITYSPLASH = 24;

  private static final int LAYOUT_ACTIVITYSUBMITRAWMATERIAL = 25;

  private static final int LAYOUT_ACTIVITYSUBMITSHIPMENT = 26;

  private static final int LAYOUT_ACTIVITYSUBMITSHIPMENTREASON = 27;

  private static final int LAYOUT_ACTIVITYTRANSFERINVENTORYTOWAREHOUSE = 28;

  private static final int LAYOUT_ACTIVITYWORKORDER = 29;

  private static final int LAYOUT_ACTIVITYWORKORDERDETAILS = 30;

  /**
   * Numbers 31 to 33 cover the fragment and the two home button layouts that sit between the
   * activity screens and the list rows.
   */
  private static final int LAYOUT_FRAGMENTMANUFACTURED = 31;

  private static final int LAYOUT_HOMEBUTTON = 32;

  private static final int LAYOUT_HOMEHEADERBUTTONS = 33;

  /**
   * Numbers 34 to 49 are the row layouts; several of these build a binding class whose name does
   * not follow the layout name, so the switch below is the only place that says which class each
   * row gets.
   */
  private static final int LAYOUT_ROWCUSTOMGALLERY = 34;

  private static final int LAYOUT_ROWINGREDIENTITEM = 35;

  private static final int LAYOUT_ROWINVENTORYDETAILITEM = 36;

  private static final int LAYOUT_ROWITEMINGREDIENTDETAIL = 37;

  private static final int LAYOUT_ROWITEMINVENTORY = 38;

  private static final int LAYOUT_ROWITEMPRODUCTBARCODE = 39;

  private static final int LAYOUT_ROWITEMPRODUCTINVENTORY = 40;

  private static final int LAYOUT_ROWITEMRECEIVEPRODUCT = 41;

  private static final int LAYOUT_ROWITEMRECEIVERAWMATERIAL = 42;

  private static final int LAYOUT_ROWITEMSHIPMENT = 43;

  private static final int LAYOUT_ROWITEMSHIPMENTPRODUCT = 44;

  private static final int LAYOUT_ROWITEMWAREHOUSETRANSFER = 45;

  private static final int LAYOUT_ROWITEMWORKORDER = 46;

  private static final int LAYOUT_ROWPRODUCTITEM = 47;

  private static final int LAYOUT_ROWSHIPPEDPRODUCT = 48;

  private static final int LAYOUT_ROWSUBMITSHIPMENTREASON = 49;

  /**
   * Highest local number; it must match the 50 capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of puts in the static block.
   */
  private static final int LAYOUT_TOOLBAR = 50;

  /**
   * Keyed by the outer layout id a caller passes in, valued by the local constant above; the
   * capacity of 50 matches the 50 puts so the array does not need to grow while the static block
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put links one outer layout id to its local number; a layout with no put here makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_ingredients, LAYOUT_ACTIVITYADDINGREDIENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_products, LAYOUT_ACTIVITYADDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_products_for_work_order, LAYOUT_ACTIVITYADDPRODUCTSFORWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_inventory, LAYOUT_ACTIVITYADJUSTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_inventory_transparent, LAYOUT_ACTIVITYADJUSTINVENTORYTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bar_code_preview, LAYOUT_ACTIVITYBARCODEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_gallery, LAYOUT_ACTIVITYCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_detail, LAYOUT_ACTIVITYINVENTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_list, LAYOUT_ACTIVITYINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_list_add_ingredient, LAYOUT_ACTIVITYINVENTORYLISTADDINGREDIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_transfer, LAYOUT_ACTIVITYINVENTORYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_order_detail, LAYOUT_ACTIVITYPOSTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_bar_code, LAYOUT_ACTIVITYPRODUCTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_product_list, LAYOUT_ACTIVITYRECEIVEPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_raw_material, LAYOUT_ACTIVITYRECEIVERAWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_bar_code, LAYOUT_ACTIVITYSCANBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment, LAYOUT_ACTIVITYSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipment_details, LAYOUT_ACTIVITYSHIPMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shipped_product, LAYOUT_ACTIVITYSHIPPEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_raw_material, LAYOUT_ACTIVITYSUBMITRAWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_shipment, LAYOUT_ACTIVITYSUBMITSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_shipment_reason, LAYOUT_ACTIVITYSUBMITSHIPMENTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_inventory_to_warehouse, LAYOUT_ACTIVITYTRANSFERINVENTORYTOWAREHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order, LAYOUT_ACTIVITYWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_work_order_details, LAYOUT_ACTIVITYWORKORDERDETAILS);
    // The fragment and header layouts are registered in the same table as the activities, so they
    // go through the same tag check and switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manufactured, LAYOUT_FRAGMENTMANUFACTURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_button, LAYOUT_HOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_buttons, LAYOUT_HOMEHEADERBUTTONS);
    // From here on the row layouts are registered; their numbers must line up with the LAYOUT_ROW
    // constants, because the switch picks the binding class by that number alone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_gallery, LAYOUT_ROWCUSTOMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ingredient_item, LAYOUT_ROWINGREDIENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_inventory_detail_item, LAYOUT_ROWINVENTORYDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_ingredient_detail, LAYOUT_ROWITEMINGREDIENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_inventory, LAYOUT_ROWITEMINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_product_bar_code, LAYOUT_ROWITEMPRODUCTBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_product_inventory, LAYOUT_ROWITEMPRODUCTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_receive_product, LAYOUT_ROWITEMRECEIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_receive_raw_material, LAYOUT_ROWITEMRECEIVERAWMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_shipment, LAYOUT_ROWITEMSHIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_shipment_product, LAYOUT_ROWITEMSHIPMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_warehouse_transfer, LAYOUT_ROWITEMWAREHOUSETRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_work_order, LAYOUT_ROWITEMWORKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_item, LAYOUT_ROWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_shipped_product, LAYOUT_ROWSHIPPEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_submit_shipment_reason, LAYOUT_ROWSUBMITSHIPMENTREASON);
    // Last of the 50 puts; the static block runs once when the class is first initialised, before
    // any method can read the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. The flow is: outer id to local number, local
   * number to one switch case, case checks the tag string and either constructs the binding with
   * the given component and view or throws. Worked example: for the activity_home layout the table
   * gives 9, the case for 9 requires the tag "layout/activity_home_0" and returns an
   * ActivityHomeBindingImpl; if the same view carried "layout/activity_splash_0" the call throws
   * IllegalArgumentException naming that tag. An id not in the table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0 here, not an exception, which sends the call straight to the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag, so a null view or a view with no tag passed with an unknown
    // id returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the case; a null view fails here with a
      // NullPointerException, since nothing checks the view first.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as a miss, so the caller
      // gets a RuntimeException rather than a null binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every one of the 50 local numbers has a case, and each case either returns or throws, so
      // no case falls through to the next one.
      switch(localizedLayoutId) {
        // Each case follows the same shape: compare the tag to one fixed string with that string
        // as the receiver, so a non-String tag just fails the equals test, then construct or throw
        // IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTIVITYADDINGREDIENTS: {
          // The match is exact and case-sensitive; a tag that differs by any character, such as a
          // different numeric suffix, takes the throw on the next lines.
          if ("layout/activity_add_ingredients_0".equals(tag)) {
            return new ActivityAddIngredientsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_ingredients is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCTS: {
          if ("layout/activity_add_products_0".equals(tag)) {
            return new ActivityAddProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDPRODUCTSFORWORKORDER: {
          if ("layout/activity_add_products_for_work_order_0".equals(tag)) {
            return new ActivityAddProductsForWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_products_for_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTINVENTORY: {
          if ("layout/activity_adjust_inventory_0".equals(tag)) {
            return new ActivityAdjustInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADJUSTINVENTORYTRANSPARENT: {
          if ("layout/activity_adjust_inventory_transparent_0".equals(tag)) {
            return new ActivityAdjustInventoryTransparentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_adjust_inventory_transparent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARCODEPREVIEW: {
          if ("layout/activity_bar_code_preview_0".equals(tag)) {
            return new ActivityBarCodePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bar_code_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMGALLERY: {
          if ("layout/activity_custom_gallery_0".equals(tag)) {
            return new ActivityCustomGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        // The home screen binding is built only from the activity_home layout; its header button
        // layouts have cases of their own further down.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          if ("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYDETAIL: {
          if ("layout/activity_inventory_detail_0".equals(tag)) {
            return new ActivityInventoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYLIST: {
          if ("layout/activity_inventory_list_0".equals(tag)) {
            return new ActivityInventoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYLISTADDINGREDIENT: {
          if ("layout/activity_inventory_list_add_ingredient_0".equals(tag)) {
            return new ActivityInventoryListAddIngredientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_list_add_ingredient is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVENTORYTRANSFER: {
          if ("layout/activity_inventory_transfer_0".equals(tag)) {
            return new ActivityInventoryTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inventory_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTORDERDETAIL: {
          if ("layout/activity_post_order_detail_0".equals(tag)) {
            return new ActivityPostOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTBARCODE: {
          if ("layout/activity_product_bar_code_0".equals(tag)) {
            return new ActivityProductBarCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_bar_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEPRODUCTLIST: {
          if ("layout/activity_receive_product_list_0".equals(tag)) {
            return new ActivityReceiveProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_product_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVERAWMATERIAL: {
          if ("layout/activity_receive_raw_material_0".equals(tag)) {
            return new ActivityReceiveRawMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_raw_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANBARCODE: {
          if ("layout/activity_scan_bar_code_0".equals(tag)) {
            return new ActivityScanBarCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_bar_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENT: {
          if ("layout/activity_shipment_0".equals(tag)) {
            return new ActivityShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPMENTDETAILS: {
          if ("layout/activity_shipment_details_0".equals(tag)) {
            return new ActivityShipmentDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipment_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPPEDPRODUCT: {
          if ("layout/activity_shipped_product_0".equals(tag)) {
            return new ActivityShippedProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shipped_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITRAWMATERIAL: {
          if ("layout/activity_submit_raw_material_0".equals(tag)) {
            return new ActivitySubmitRawMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_raw_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSHIPMENT: {
          if ("layout/activity_submit_shipment_0".equals(tag)) {
            return new ActivitySubmitShipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSHIPMENTREASON: {
          if ("layout/activity_submit_shipment_reason_0".equals(tag)) {
            return new ActivitySubmitShipmentReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_shipment_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERINVENTORYTOWAREHOUSE: {
          if ("layout/activity_transfer_inventory_to_warehouse_0".equals(tag)) {
            return new ActivityTransferInventoryToWarehouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_inventory_to_warehouse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDER: {
          if ("layout/activity_work_order_0".equals(tag)) {
            return new ActivityWorkOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKORDERDETAILS: {
          if ("layout/activity_work_order_details_0".equals(tag)) {
            return new ActivityWorkOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
        }
        // The only fragment layout in the table; it is checked and built exactly like the activity
        // layouts.
        case  LAYOUT_FRAGMENTMANUFACTURED: {
          if ("layout/fragment_manufactured_0".equals(tag)) {
            return new FragmentManufacturedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manufactured is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEBUTTON: {
          if ("layout/home_button_0".equals(tag)) {
            return new HomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADERBUTTONS: {
          if ("layout/home_header_buttons_0".equals(tag)) {
            return new HomeHeaderButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_buttons is invalid. Received: " + tag);
        }
        // Row layouts start here; their binding classes are named after list items, not after the
        // row layout, for example row_custom_gallery builds CustomGalleryListItemBindingImpl.
        case  LAYOUT_ROWCUSTOMGALLERY: {
          if ("layout/row_custom_gallery_0".equals(tag)) {
            return new CustomGalleryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_gallery is invalid. Received: " + tag);
        }
        // The ingredient row builds the work-order ingredient list item binding, while
        // row_item_ingredient_detail two cases down builds a different class,
        // IngredientDetailListItemBindingImpl.
        case  LAYOUT_ROWINGREDIENTITEM: {
          if ("layout/row_ingredient_item_0".equals(tag)) {
            return new WorkOrderIngredientListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ingredient_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVENTORYDETAILITEM: {
          if ("layout/row_inventory_detail_item_0".equals(tag)) {
            return new InventoryDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_inventory_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMINGREDIENTDETAIL: {
          if ("layout/row_item_ingredient_detail_0".equals(tag)) {
            return new IngredientDetailListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_ingredient_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMINVENTORY: {
          if ("layout/row_item_inventory_0".equals(tag)) {
            return new InventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPRODUCTBARCODE: {
          if ("layout/row_item_product_bar_code_0".equals(tag)) {
            return new ProductBarCodeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_product_bar_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMPRODUCTINVENTORY: {
          if ("layout/row_item_product_inventory_0".equals(tag)) {
            return new ProductInventoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_product_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMRECEIVEPRODUCT: {
          if ("layout/row_item_receive_product_0".equals(tag)) {
            return new ReceiveProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_receive_product is invalid. Received: " + tag);
        }
        // The receive-raw-material row builds ReceiveOrderListItemBindingImpl, so a search by
        // layout name will not find this class.
        case  LAYOUT_ROWITEMRECEIVERAWMATERIAL: {
          if ("layout/row_item_receive_raw_material_0".equals(tag)) {
            return new ReceiveOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_receive_raw_material is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSHIPMENT: {
          if ("layout/row_item_shipment_0".equals(tag)) {
            return new ShipmentListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_shipment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSHIPMENTPRODUCT: {
          if ("layout/row_item_shipment_product_0".equals(tag)) {
            return new ShipmentProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_shipment_product is invalid. Received: " + tag);
        }
        // The warehouse-transfer row builds WarehouseListItemBindingImpl.
        case  LAYOUT_ROWITEMWAREHOUSETRANSFER: {
          if ("layout/row_item_warehouse_transfer_0".equals(tag)) {
            return new WarehouseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_warehouse_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMWORKORDER: {
          if ("layout/row_item_work_order_0".equals(tag)) {
            return new WorkOrderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_work_order is invalid. Received: " + tag);
        }
        // The plain product row builds the work-order product list item binding, not a general
        // product binding.
        case  LAYOUT_ROWPRODUCTITEM: {
          if ("layout/row_product_item_0".equals(tag)) {
            return new WorkOrderProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSHIPPEDPRODUCT: {
          if ("layout/row_shipped_product_0".equals(tag)) {
            return new ShippedProductListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_shipped_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBMITSHIPMENTREASON: {
          if ("layout/row_submit_shipment_reason_0".equals(tag)) {
            return new ShipmentReasonListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_submit_shipment_reason is invalid. Received: " + tag);
        }
        // Last case; the toolbar layout is handled like any other layout and needs its own tag
        // "layout/toolbar_0" on its root.
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every known id has already returned or
    // thrown inside the switch.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. It checks the input and the first view's
   * tag, but no layout here builds a binding from several roots, so every path either throws or
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, which also keeps views[0] below
    // from being read past the end of the array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant; 0 again means the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked; the other views in the array are
    // never looked at.
    if(localizedLayoutId > 0) {
      // A null first element fails here with a NullPointerException, since only the array itself
      // is checked for null and length.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown ids and for known ids whose first view has a tag, because there is
    // no switch in this variant.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the outer layout id. Worked example: "layout/toolbar_0"
   * returns the toolbar layout id, while "layout/toolbar_1" or any other unlisted string returns
   * 0. The first call triggers loading of InnerLayoutIdLookup, so its 50 puts run then and not
   * when this class is first used.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is checked before the map is read, and returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key; the value is held as an Integer so that case can
    // be told apart from a real id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null check; unboxing a missing value directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name, for example 23 gives "homeVM" and 0 gives "_all".
   * An id with no entry returns null, because SparseArray.get returns null for a missing key, and
   * the result is passed on as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static block; later calls only read the
    // finished array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call holding exactly one mapper, the base-adapters mapper from the
   * androidx data binding library, so it is this mapper's only declared dependency.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the library mapper is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-id-to-name table; as a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 47 matches the 47 puts below, ids 0 through 46 with each id used once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // Ids 1 to 14 name the list-item variables; the order of puts does not matter because
      // SparseArray keeps its keys sorted whatever order they arrive in.
      sKeys.put(1, "CustomGalleryListVM");
      sKeys.put(2, "IngredientListVM");
      sKeys.put(3, "InventoryDetailListVM");
      sKeys.put(4, "ProductBarCodeListVM");
      sKeys.put(5, "ProductInventoryListVM");
      sKeys.put(6, "ProductListVM");
      sKeys.put(7, "ReceiveOrderListVM");
      sKeys.put(8, "ReceiveProductListVM");
      sKeys.put(9, "ShipmentListVM");
      sKeys.put(10, "ShipmentProductListVM");
      sKeys.put(11, "ShipmentReasonListVM");
      sKeys.put(12, "ShippedProductListVM");
      sKeys.put(13, "WarehouseListVM");
      sKeys.put(14, "WorkOrderListVM");
      // Id 0 is put among the others but maps to "_all", so convertBrIdToString(0) returns that
      // name rather than null.
      sKeys.put(0, "_all");
      // Ids 15 to 46 name the screen-level variables; each id must stay unique, since a second put
      // with the same id would replace the earlier name.
      sKeys.put(15, "addIngredientsVM");
      sKeys.put(16, "addInventoryTransparentVM");
      sKeys.put(17, "addProductVM");
      sKeys.put(18, "addProductWorkOrderVM");
      sKeys.put(19, "adjustInventoryVM");
      sKeys.put(20, "barCodePreviewVM");
      sKeys.put(21, "customGalleryVM");
      sKeys.put(22, "filterVM");
      sKeys.put(23, "homeVM");
      sKeys.put(24, "imagePreviewVM");
      sKeys.put(25, "inventoryDetailVM");
      sKeys.put(26, "inventoryListItemVM");
      sKeys.put(27, "inventoryListVM");
      sKeys.put(28, "inventoryVM");
      sKeys.put(29, "listAddIngredientVM");
      sKeys.put(30, "manufacturedfragmentVM");
      sKeys.put(31, "postOrderDetailVM");
      sKeys.put(32, "productBarCodeVM");
      sKeys.put(33, "receiveOrderVM");
      sKeys.put(34, "receiveProductVM");
      sKeys.put(35, "scanBarCodeVM");
      sKeys.put(36, "shipmentDetailVM");
      sKeys.put(37, "shipmentVM");
      sKeys.put(38, "shippedProductVM");
      sKeys.put(39, "signInVM");
      sKeys.put(40, "splashVM");
      sKeys.put(41, "submitRawMaterialVM");
      sKeys.put(42, "submitShipmentReasonVM");
      sKeys.put(43, "submitShipmentVM");
      sKeys.put(44, "transferInventoryWareHouseVM");
      sKeys.put(45, "workOrderDetailVM");
      sKeys.put(46, "workOrderVM");
    }
  }

  /**
   * Holder for the tag-to-layout-id table used by getLayoutId; like InnerBrLookup it is
   * initialised on first use of sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, each with the "layout/" prefix and "_0" suffix that
     * getDataBinder also expects, so the two tables must list the same 50 layouts with the same
     * spelling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each tag here must be the same string the matching switch case compares against; if the
      // two differ, getLayoutId and getDataBinder disagree about the same view.
      sKeys.put("layout/activity_add_ingredients_0", com.solnoren.R.layout.activity_add_ingredients);
      sKeys.put("layout/activity_add_products_0", com.solnoren.R.layout.activity_add_products);
      sKeys.put("layout/activity_add_products_for_work_order_0", com.solnoren.R.layout.activity_add_products_for_work_order);
      sKeys.put("layout/activity_adjust_inventory_0", com.solnoren.R.layout.activity_adjust_inventory);
      sKeys.put("layout/activity_adjust_inventory_transparent_0", com.solnoren.R.layout.activity_adjust_inventory_transparent);
      sKeys.put("layout/activity_bar_code_preview_0", com.solnoren.R.layout.activity_bar_code_preview);
      sKeys.put("layout/activity_custom_gallery_0", com.solnoren.R.layout.activity_custom_gallery);
      sKeys.put("layout/activity_filter_0", com.solnoren.R.layout.activity_filter);
      sKeys.put("layout/activity_home_0", com.solnoren.R.layout.activity_home);
      sKeys.put("layout/activity_image_preview_0", com.solnoren.R.layout.activity_image_preview);
      sKeys.put("layout/activity_inventory_detail_0", com.solnoren.R.layout.activity_inventory_detail);
      sKeys.put("layout/activity_inventory_list_0", com.solnoren.R.layout.activity_inventory_list);
      sKeys.put("layout/activity_inventory_list_add_ingredient_0", com.solnoren.R.layout.activity_inventory_list_add_ingredient);
      sKeys.put("layout/activity_inventory_transfer_0", com.solnoren.R.layout.activity_inventory_transfer);
      sKeys.put("layout/activity_post_order_detail_0", com.solnoren.R.layout.activity_post_order_detail);
      sKeys.put("layout/activity_product_bar_code_0", com.solnoren.R.layout.activity_product_bar_code);
      sKeys.put("layout/activity_receive_product_list_0", com.solnoren.R.layout.activity_receive_product_list);
      sKeys.put("layout/activity_receive_raw_material_0", com.solnoren.R.layout.activity_receive_raw_material);
      sKeys.put("layout/activity_scan_bar_code_0", com.solnoren.R.layout.activity_scan_bar_code);
      sKeys.put("layout/activity_shipment_0", com.solnoren.R.layout.activity_shipment);
      sKeys.put("layout/activity_shipment_details_0", com.solnoren.R.layout.activity_shipment_details);
      sKeys.put("layout/activity_shipped_product_0", com.solnoren.R.layout.activity_shipped_product);
      sKeys.put("layout/activity_sign_in_0", com.solnoren.R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", com.solnoren.R.layout.activity_splash);
      sKeys.put("layout/activity_submit_raw_material_0", com.solnoren.R.layout.activity_submit_raw_material);
      sKeys.put("layout/activity_submit_shipment_0", com.solnoren.R.layout.activity_submit_shipment);
      sKeys.put("layout/activity_submit_shipment_reason_0", com.solnoren.R.layout.activity_submit_shipment_reason);
      sKeys.put("layout/activity_transfer_inventory_to_warehouse_0", com.solnoren.R.layout.activity_transfer_inventory_to_warehouse);
      sKeys.put("layout/activity_work_order_0", com.solnoren.R.layout.activity_work_order);
      sKeys.put("layout/activity_work_order_details_0", com.solnoren.R.layout.activity_work_order_details);
      sKeys.put("layout/fragment_manufactured_0", com.solnoren.R.layout.fragment_manufactured);
      sKeys.put("layout/home_button_0", com.solnoren.R.layout.home_button);
      sKeys.put("layout/home_header_buttons_0", com.solnoren.R.layout.home_header_buttons);
      sKeys.put("layout/row_custom_gallery_0", com.solnoren.R.layout.row_custom_gallery);
      sKeys.put("layout/row_ingredient_item_0", com.solnoren.R.layout.row_ingredient_item);
      sKeys.put("layout/row_inventory_detail_item_0", com.solnoren.R.layout.row_inventory_detail_item);
      sKeys.put("layout/row_item_ingredient_detail_0", com.solnoren.R.layout.row_item_ingredient_detail);
      sKeys.put("layout/row_item_inventory_0", com.solnoren.R.layout.row_item_inventory);
      sKeys.put("layout/row_item_product_bar_code_0", com.solnoren.R.layout.row_item_product_bar_code);
      sKeys.put("layout/row_item_product_inventory_0", com.solnoren.R.layout.row_item_product_inventory);
      sKeys.put("layout/row_item_receive_product_0", com.solnoren.R.layout.row_item_receive_product);
      sKeys.put("layout/row_item_receive_raw_material_0", com.solnoren.R.layout.row_item_receive_raw_material);
      sKeys.put("layout/row_item_shipment_0", com.solnoren.R.layout.row_item_shipment);
      sKeys.put("layout/row_item_shipment_product_0", com.solnoren.R.layout.row_item_shipment_product);
      sKeys.put("layout/row_item_warehouse_transfer_0", com.solnoren.R.layout.row_item_warehouse_transfer);
      sKeys.put("layout/row_item_work_order_0", com.solnoren.R.layout.row_item_work_order);
      sKeys.put("layout/row_product_item_0", com.solnoren.R.layout.row_product_item);
      sKeys.put("layout/row_shipped_product_0", com.solnoren.R.layout.row_shipped_product);
      sKeys.put("layout/row_submit_shipment_reason_0", com.solnoren.R.layout.row_submit_shipment_reason);
      // Last of the 50 entries; it pairs with the toolbar case, the last case of the switch in
      // getDataBinder.
      sKeys.put("layout/toolbar_0", com.solnoren.R.layout.toolbar);
    }
  }
}
