/*
 * Maps Android data-binding layout resources to generated binding classes, and maps layout tags
 * and binding ids to values. getLayoutId turns a root view's tag string into a layout resource id.
 * getDataBinder takes that id and the tagged view and builds the binding, but only if the view's
 * tag exactly equals the tag expected for that id. convertBrIdToString maps a numeric binding id
 * to its variable name by array position. The class keeps no mutable state; the only shared data
 * is the static key array in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.solnoren.databinding.ActivityAddIngredientsBinding;
import com.solnoren.databinding.ActivityAddProductsBinding;
import com.solnoren.databinding.ActivityAddProductsForWorkOrderBinding;
import com.solnoren.databinding.ActivityAdjustInventoryBinding;
import com.solnoren.databinding.ActivityAdjustInventoryTransparentBinding;
import com.solnoren.databinding.ActivityBarCodePreviewBinding;
import com.solnoren.databinding.ActivityCustomGalleryBinding;
import com.solnoren.databinding.ActivityFilterBinding;
import com.solnoren.databinding.ActivityHomeBinding;
import com.solnoren.databinding.ActivityImagePreviewBinding;
import com.solnoren.databinding.ActivityInventoryDetailBinding;
import com.solnoren.databinding.ActivityInventoryListAddIngredientBinding;
import com.solnoren.databinding.ActivityInventoryListBinding;
import com.solnoren.databinding.ActivityInventoryTransferBinding;
import com.solnoren.databinding.ActivityPostOrderDetailBinding;
import com.solnoren.databinding.ActivityProductBarCodeBinding;
import com.solnoren.databinding.ActivityReceiveProductListBinding;
import com.solnoren.databinding.ActivityReceiveRawMaterialBinding;
import com.solnoren.databinding.ActivityScanBarCodeBinding;
import com.solnoren.databinding.ActivityShipmentBinding;
import com.solnoren.databinding.ActivityShipmentDetailsBinding;
import com.solnoren.databinding.ActivityShippedProductBinding;
import com.solnoren.databinding.ActivitySignInBinding;
import com.solnoren.databinding.ActivitySplashBinding;
import com.solnoren.databinding.ActivitySubmitRawMaterialBinding;
import com.solnoren.databinding.ActivitySubmitShipmentBinding;
import com.solnoren.databinding.ActivitySubmitShipmentReasonBinding;
import com.solnoren.databinding.ActivityTransferInventoryToWarehouseBinding;
import com.solnoren.databinding.ActivityWorkOrderBinding;
import com.solnoren.databinding.ActivityWorkOrderDetailsBinding;
import com.solnoren.databinding.CustomGalleryListItemBinding;
import com.solnoren.databinding.FragmentManufacturedBinding;
import com.solnoren.databinding.HomeButtonBinding;
import com.solnoren.databinding.HomeHeaderButtonsBinding;
import com.solnoren.databinding.IngredientDetailListItemBinding;
import com.solnoren.databinding.InventoryDetailListItemBinding;
import com.solnoren.databinding.InventoryListItemBinding;
import com.solnoren.databinding.ProductBarCodeListItemBinding;
import com.solnoren.databinding.ReceiveOrderListItemBinding;
import com.solnoren.databinding.ReceiveProductListItemBinding;
import com.solnoren.databinding.ShipmentListItemBinding;
import com.solnoren.databinding.ShipmentProductListItemBinding;
import com.solnoren.databinding.ShipmentReasonListItemBinding;
import com.solnoren.databinding.ShippedProductListItemBinding;
import com.solnoren.databinding.ToolbarBinding;
import com.solnoren.databinding.WarehouseListItemBinding;
import com.solnoren.databinding.WorkOrderIngredientListItemBinding;
import com.solnoren.databinding.WorkOrderListItemBinding;
import com.solnoren.databinding.WorkOrderProductListItemBinding;
import com.solnoren.databinding.productInventoryListItemBinding;

/**
 * Every method answers from constant data: fixed switch cases and a static array. Nothing is
 * cached between calls, so the order in which the methods are called does not matter. The expected
 * call order is getLayoutId on a view's tag, then getDataBinder with the returned id and that same
 * view.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constructor sets nothing because the class has no instance fields, so one instance can
   * serve every call.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * The layout id picks the binding class, and the view's tag is checked against the one tag that
   * layout expects. A missing tag throws RuntimeException, and a wrong tag throws
   * IllegalArgumentException that includes the received value. An id that no case handles returns
   * null. Each successful call builds a new binding around the given view and component. This
   * method does not look up or reuse an existing binding for the view.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The ids are spread over three switch statements that run one after another. An id that no
    // case in this first switch handles falls out of it and is tried against the second and then
    // the third.
    switch(layoutId) {
      case com.solnoren.R.layout.activity_add_ingredients:
        // The tag variable is declared only in this first case but is assigned again in each later
        // case. In Java the whole switch body is one scope, so later cases can use the name, but
        // they must assign it before reading it because the declaring case did not run.
        Object tag = view.getTag();
        // The null check runs before the string comparison so that a view with no tag at all gets
        // its own message. Without it, the equals call below would return false for null and the
        // error would report "invalid" with "null" as the received value.
        if(tag == null) throw new RuntimeException("view must have a tag");
        // The comparison is an exact string match, with the literal as receiver. A tag from a
        // different layout, or any other suffix than "_0", is rejected even when the view came
        // from a related layout.
        if (!"layout/activity_add_ingredients_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_ingredients is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged, so a null component reaches the
        // binding constructor as null.
        return new ActivityAddIngredientsBinding(component, view);
      case com.solnoren.R.layout.activity_add_products:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_add_products_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_products is invalid. Received: " + tag);
        }
        return new ActivityAddProductsBinding(component, view);
      // This id and activity_add_products are separate cases with separate tags. Because equals
      // matches the whole string, a view tagged "layout/activity_add_products_0" fails here and is
      // accepted only under the activity_add_products id.
      case com.solnoren.R.layout.activity_add_products_for_work_order:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_add_products_for_work_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_add_products_for_work_order is invalid. Received: " + tag);
        }
        return new ActivityAddProductsForWorkOrderBinding(component, view);
      case com.solnoren.R.layout.activity_adjust_inventory:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_adjust_inventory_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_adjust_inventory is invalid. Received: " + tag);
        }
        return new ActivityAdjustInventoryBinding(component, view);
      // This transparent variant has its own layout id, tag and binding class apart from
      // activity_adjust_inventory. A view inflated from one layout cannot be bound through the
      // other layout's id.
      case com.solnoren.R.layout.activity_adjust_inventory_transparent:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_adjust_inventory_transparent_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_adjust_inventory_transparent is invalid. Received: " + tag);
        }
        return new ActivityAdjustInventoryTransparentBinding(component, view);
      case com.solnoren.R.layout.activity_bar_code_preview:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_bar_code_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_bar_code_preview is invalid. Received: " + tag);
        }
        return new ActivityBarCodePreviewBinding(component, view);
      case com.solnoren.R.layout.activity_custom_gallery:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_custom_gallery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_custom_gallery is invalid. Received: " + tag);
        }
        return new ActivityCustomGalleryBinding(component, view);
      case com.solnoren.R.layout.activity_filter:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_filter_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        return new ActivityFilterBinding(component, view);
      case com.solnoren.R.layout.activity_home:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_home_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        return new ActivityHomeBinding(component, view);
      case com.solnoren.R.layout.activity_image_preview:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_image_preview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        return new ActivityImagePreviewBinding(component, view);
      case com.solnoren.R.layout.activity_inventory_detail:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_inventory_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_inventory_detail is invalid. Received: " + tag);
        }
        return new ActivityInventoryDetailBinding(component, view);
      case com.solnoren.R.layout.activity_inventory_list:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_inventory_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_inventory_list is invalid. Received: " + tag);
        }
        return new ActivityInventoryListBinding(component, view);
      // This id is a separate case from activity_inventory_list, with a longer tag. Passing the
      // activity_inventory_list id with a view tagged for this layout throws
      // IllegalArgumentException.
      case com.solnoren.R.layout.activity_inventory_list_add_ingredient:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_inventory_list_add_ingredient_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_inventory_list_add_ingredient is invalid. Received: " + tag);
        }
        return new ActivityInventoryListAddIngredientBinding(component, view);
      case com.solnoren.R.layout.activity_inventory_transfer:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_inventory_transfer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_inventory_transfer is invalid. Received: " + tag);
        }
        return new ActivityInventoryTransferBinding(component, view);
      case com.solnoren.R.layout.activity_post_order_detail:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_post_order_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_post_order_detail is invalid. Received: " + tag);
        }
        return new ActivityPostOrderDetailBinding(component, view);
      case com.solnoren.R.layout.activity_product_bar_code:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_product_bar_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_product_bar_code is invalid. Received: " + tag);
        }
        return new ActivityProductBarCodeBinding(component, view);
      case com.solnoren.R.layout.activity_receive_product_list:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_receive_product_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_receive_product_list is invalid. Received: " + tag);
        }
        return new ActivityReceiveProductListBinding(component, view);
      case com.solnoren.R.layout.activity_receive_raw_material:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_receive_raw_material_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_receive_raw_material is invalid. Received: " + tag);
        }
        return new ActivityReceiveRawMaterialBinding(component, view);
      case com.solnoren.R.layout.activity_scan_bar_code:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_scan_bar_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_scan_bar_code is invalid. Received: " + tag);
        }
        return new ActivityScanBarCodeBinding(component, view);
      case com.solnoren.R.layout.activity_shipment:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_shipment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_shipment is invalid. Received: " + tag);
        }
        return new ActivityShipmentBinding(component, view);
      case com.solnoren.R.layout.activity_shipment_details:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_shipment_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_shipment_details is invalid. Received: " + tag);
        }
        return new ActivityShipmentDetailsBinding(component, view);
      case com.solnoren.R.layout.activity_shipped_product:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_shipped_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_shipped_product is invalid. Received: " + tag);
        }
        return new ActivityShippedProductBinding(component, view);
      case com.solnoren.R.layout.activity_sign_in:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_sign_in_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        return new ActivitySignInBinding(component, view);
      case com.solnoren.R.layout.activity_splash:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_splash_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        return new ActivitySplashBinding(component, view);
      case com.solnoren.R.layout.activity_submit_raw_material:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_submit_raw_material_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_submit_raw_material is invalid. Received: " + tag);
        }
        return new ActivitySubmitRawMaterialBinding(component, view);
      case com.solnoren.R.layout.activity_submit_shipment:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_submit_shipment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_submit_shipment is invalid. Received: " + tag);
        }
        return new ActivitySubmitShipmentBinding(component, view);
      case com.solnoren.R.layout.activity_submit_shipment_reason:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_submit_shipment_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_submit_shipment_reason is invalid. Received: " + tag);
        }
        return new ActivitySubmitShipmentReasonBinding(component, view);
      case com.solnoren.R.layout.activity_transfer_inventory_to_warehouse:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_transfer_inventory_to_warehouse_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_transfer_inventory_to_warehouse is invalid. Received: " + tag);
        }
        return new ActivityTransferInventoryToWarehouseBinding(component, view);
      case com.solnoren.R.layout.activity_work_order:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_work_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_work_order is invalid. Received: " + tag);
        }
        return new ActivityWorkOrderBinding(component, view);
      case com.solnoren.R.layout.activity_work_order_details:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/activity_work_order_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for activity_work_order_details is invalid. Received: " + tag);
        }
        return new ActivityWorkOrderDetailsBinding(component, view);
      // This layout name has no activity_ prefix, yet its case sits in this first switch alongside
      // the activity layouts. Where a case lives has no effect on the result, because every id is
      // tried against all three switches.
      case com.solnoren.R.layout.toolbar:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        return new ToolbarBinding(component, view);
    }
    // This second switch is reached only when the first one matched nothing. Its body is a new
    // scope, so tag has to be declared afresh in its first case.
    switch(layoutId) {
      case com.solnoren.R.layout.fragment_manufactured:
        // As in the first switch, tag is declared here once and only assigned in the cases that
        // follow.
        Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/fragment_manufactured_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for fragment_manufactured is invalid. Received: " + tag);
        }
        return new FragmentManufacturedBinding(component, view);
      // The tag check and binding class follow the same pattern as every other case. home_button
      // and home_header_buttons are separate ids, each with its own exact tag.
      case com.solnoren.R.layout.home_button:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/home_button_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_button is invalid. Received: " + tag);
        }
        return new HomeButtonBinding(component, view);
      case com.solnoren.R.layout.home_header_buttons:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/home_header_buttons_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_header_buttons is invalid. Received: " + tag);
        }
        return new HomeHeaderButtonsBinding(component, view);
    }
    // Third and last switch; its cases are the row_ layouts. An id that none of the three switches
    // matches ends at the null return after it.
    switch(layoutId) {
      case com.solnoren.R.layout.row_custom_gallery:
        // This is a fresh declaration again, because each switch statement has its own block
        // scope.
        Object tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_custom_gallery_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_custom_gallery is invalid. Received: " + tag);
        }
        // For the row_ layouts in this switch, the binding class name does not follow the layout
        // file name. Here row_custom_gallery maps to CustomGalleryListItemBinding, so the pairing
        // has to be read from these cases rather than guessed from the file name.
        return new CustomGalleryListItemBinding(component, view);
      case com.solnoren.R.layout.row_ingredient_item:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_ingredient_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_ingredient_item is invalid. Received: " + tag);
        }
        // row_ingredient_item builds WorkOrderIngredientListItemBinding, while
        // row_item_ingredient_detail further down builds IngredientDetailListItemBinding. The two
        // similar names lead to different classes.
        return new WorkOrderIngredientListItemBinding(component, view);
      case com.solnoren.R.layout.row_inventory_detail_item:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_inventory_detail_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_inventory_detail_item is invalid. Received: " + tag);
        }
        return new InventoryDetailListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_ingredient_detail:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_ingredient_detail_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_ingredient_detail is invalid. Received: " + tag);
        }
        return new IngredientDetailListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_inventory:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_inventory_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_inventory is invalid. Received: " + tag);
        }
        return new InventoryListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_product_bar_code:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_product_bar_code_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_product_bar_code is invalid. Received: " + tag);
        }
        return new ProductBarCodeListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_product_inventory:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_product_inventory_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_product_inventory is invalid. Received: " + tag);
        }
        // The class name productInventoryListItemBinding starts with a lowercase letter. The
        // import at the top and this constructor call must keep that exact spelling.
        return new productInventoryListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_receive_product:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_receive_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_receive_product is invalid. Received: " + tag);
        }
        return new ReceiveProductListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_receive_raw_material:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_receive_raw_material_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_receive_raw_material is invalid. Received: " + tag);
        }
        // row_item_receive_raw_material builds ReceiveOrderListItemBinding, not a class named
        // after raw material. row_item_receive_product, just above, builds
        // ReceiveProductListItemBinding.
        return new ReceiveOrderListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_shipment:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_shipment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_shipment is invalid. Received: " + tag);
        }
        return new ShipmentListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_shipment_product:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_shipment_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_shipment_product is invalid. Received: " + tag);
        }
        return new ShipmentProductListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_warehouse_transfer:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_warehouse_transfer_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_warehouse_transfer is invalid. Received: " + tag);
        }
        // row_item_warehouse_transfer builds WarehouseListItemBinding.
        return new WarehouseListItemBinding(component, view);
      case com.solnoren.R.layout.row_item_work_order:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_item_work_order_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_item_work_order is invalid. Received: " + tag);
        }
        return new WorkOrderListItemBinding(component, view);
      case com.solnoren.R.layout.row_product_item:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_product_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_product_item is invalid. Received: " + tag);
        }
        // row_product_item builds WorkOrderProductListItemBinding. It is a different layout from
        // row_item_product_inventory and row_item_product_bar_code, each of which has its own
        // binding class.
        return new WorkOrderProductListItemBinding(component, view);
      case com.solnoren.R.layout.row_shipped_product:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_shipped_product_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_shipped_product is invalid. Received: " + tag);
        }
        return new ShippedProductListItemBinding(component, view);
      case com.solnoren.R.layout.row_submit_shipment_reason:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if (!"layout/row_submit_shipment_reason_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for row_submit_shipment_reason is invalid. Received: " + tag);
        }
        // This is the last case of the third switch. row_shipped_product, above, pairs with
        // ShippedProductListItemBinding, and this layout pairs with ShipmentReasonListItemBinding.
        return new ShipmentReasonListItemBinding(component, view);
    }
    // Reached for any id that none of the three switches matches, including 0 from getLayoutId for
    // an unknown or null tag. Callers get null rather than an exception in that case.
    return null;
  }

  /**
   * The overload for a layout with several root views returns null for every layout id and never
   * reads views or component. So no layout gets a binding through this path from this mapper.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. For example, "layout/toolbar_0" returns
   * R.layout.toolbar, and passing that id to getDataBinder with a view carrying the same tag
   * yields a ToolbarBinding. A tag that matches no case returns 0.
   */
  public int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, which would otherwise throw
    // NullPointerException. 0 is not a valid Android resource id, and getDataBinder returns null
    // for it.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and used to pick at most one case. Only the tag inside that case
    // is then compared in full, so the tag is not compared against every known string.
    final int code = tag.hashCode();
    // The case labels are String.hashCode values for the tags compared inside each case. Distinct
    // strings can share a hash, so each case still confirms with equals. A mismatch breaks out to
    // the final return of 0 instead of returning the wrong layout.
    switch(code) {
      // If a tag's hash equals this label but the text differs, equals fails and the break leaves
      // the switch. The method then returns 0.
      case -2072729837: {
        if(tag.equals("layout/activity_inventory_list_add_ingredient_0")) {
          return com.solnoren.R.layout.activity_inventory_list_add_ingredient;
        }
        break;
      }
      case -1867428575: {
        if(tag.equals("layout/activity_scan_bar_code_0")) {
          return com.solnoren.R.layout.activity_scan_bar_code;
        }
        break;
      }
      case -1851378003: {
        if(tag.equals("layout/activity_sign_in_0")) {
          return com.solnoren.R.layout.activity_sign_in;
        }
        break;
      }
      // home_button and home_header_buttons are separate cases under different hash labels. Each
      // returns only its own layout id.
      case -1808489570: {
        if(tag.equals("layout/home_button_0")) {
          return com.solnoren.R.layout.home_button;
        }
        break;
      }
      case -1633211959: {
        if(tag.equals("layout/activity_shipped_product_0")) {
          return com.solnoren.R.layout.activity_shipped_product;
        }
        break;
      }
      case -1508187980: {
        if(tag.equals("layout/activity_filter_0")) {
          return com.solnoren.R.layout.activity_filter;
        }
        break;
      }
      // This tag and "layout/activity_add_products_0" are separate cases, each confirmed by a full
      // equals. A tag that only starts with the shorter name does not resolve to
      // activity_add_products.
      case -1319109447: {
        if(tag.equals("layout/activity_add_products_for_work_order_0")) {
          return com.solnoren.R.layout.activity_add_products_for_work_order;
        }
        break;
      }
      case -1296089699: {
        if(tag.equals("layout/activity_inventory_list_0")) {
          return com.solnoren.R.layout.activity_inventory_list;
        }
        break;
      }
      case -1131048769: {
        if(tag.equals("layout/row_custom_gallery_0")) {
          return com.solnoren.R.layout.row_custom_gallery;
        }
        break;
      }
      case -1101988069: {
        if(tag.equals("layout/row_item_product_inventory_0")) {
          return com.solnoren.R.layout.row_item_product_inventory;
        }
        break;
      }
      case -1053637474: {
        if(tag.equals("layout/fragment_manufactured_0")) {
          return com.solnoren.R.layout.fragment_manufactured;
        }
        break;
      }
      case -977310882: {
        if(tag.equals("layout/row_product_item_0")) {
          return com.solnoren.R.layout.row_product_item;
        }
        break;
      }
      case -747641410: {
        if(tag.equals("layout/activity_add_products_0")) {
          return com.solnoren.R.layout.activity_add_products;
        }
        break;
      }
      case -686085962: {
        if(tag.equals("layout/activity_receive_raw_material_0")) {
          return com.solnoren.R.layout.activity_receive_raw_material;
        }
        break;
      }
      case -578715943: {
        if(tag.equals("layout/activity_shipment_details_0")) {
          return com.solnoren.R.layout.activity_shipment_details;
        }
        break;
      }
      case -431206598: {
        if(tag.equals("layout/row_item_warehouse_transfer_0")) {
          return com.solnoren.R.layout.row_item_warehouse_transfer;
        }
        break;
      }
      case -354941717: {
        if(tag.equals("layout/activity_submit_raw_material_0")) {
          return com.solnoren.R.layout.activity_submit_raw_material;
        }
        break;
      }
      case -302872304: {
        if(tag.equals("layout/activity_inventory_detail_0")) {
          return com.solnoren.R.layout.activity_inventory_detail;
        }
        break;
      }
      case -222337203: {
        if(tag.equals("layout/row_item_receive_raw_material_0")) {
          return com.solnoren.R.layout.row_item_receive_raw_material;
        }
        break;
      }
      case -211816674: {
        if(tag.equals("layout/activity_submit_shipment_reason_0")) {
          return com.solnoren.R.layout.activity_submit_shipment_reason;
        }
        break;
      }
      case 9113180: {
        if(tag.equals("layout/activity_work_order_0")) {
          return com.solnoren.R.layout.activity_work_order;
        }
        break;
      }
      case 32050602: {
        if(tag.equals("layout/activity_add_ingredients_0")) {
          return com.solnoren.R.layout.activity_add_ingredients;
        }
        break;
      }
      // row_ingredient_item resolves to its own id here. getDataBinder then pairs that id with
      // WorkOrderIngredientListItemBinding, which is not named after the layout.
      case 80601064: {
        if(tag.equals("layout/row_ingredient_item_0")) {
          return com.solnoren.R.layout.row_ingredient_item;
        }
        break;
      }
      case 104205093: {
        if(tag.equals("layout/activity_product_bar_code_0")) {
          return com.solnoren.R.layout.activity_product_bar_code;
        }
        break;
      }
      case 163944351: {
        if(tag.equals("layout/activity_work_order_details_0")) {
          return com.solnoren.R.layout.activity_work_order_details;
        }
        break;
      }
      case 167193916: {
        if(tag.equals("layout/row_item_product_bar_code_0")) {
          return com.solnoren.R.layout.row_item_product_bar_code;
        }
        break;
      }
      case 233200167: {
        if(tag.equals("layout/activity_submit_shipment_0")) {
          return com.solnoren.R.layout.activity_submit_shipment;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return com.solnoren.R.layout.activity_home;
        }
        break;
      }
      case 306155178: {
        if(tag.equals("layout/activity_inventory_transfer_0")) {
          return com.solnoren.R.layout.activity_inventory_transfer;
        }
        break;
      }
      case 362217579: {
        if(tag.equals("layout/row_item_inventory_0")) {
          return com.solnoren.R.layout.row_item_inventory;
        }
        break;
      }
      case 366127274: {
        if(tag.equals("layout/row_shipped_product_0")) {
          return com.solnoren.R.layout.row_shipped_product;
        }
        break;
      }
      case 405505117: {
        if(tag.equals("layout/row_item_shipment_product_0")) {
          return com.solnoren.R.layout.row_item_shipment_product;
        }
        break;
      }
      case 406295366: {
        if(tag.equals("layout/activity_receive_product_list_0")) {
          return com.solnoren.R.layout.activity_receive_product_list;
        }
        break;
      }
      case 453186254: {
        if(tag.equals("layout/row_item_ingredient_detail_0")) {
          return com.solnoren.R.layout.row_item_ingredient_detail;
        }
        break;
      }
      // This is the toolbar entry used in the round-trip example on this method: the tag
      // "layout/toolbar_0" gives R.layout.toolbar.
      case 519370695: {
        if(tag.equals("layout/toolbar_0")) {
          return com.solnoren.R.layout.toolbar;
        }
        break;
      }
      case 737758643: {
        if(tag.equals("layout/row_item_work_order_0")) {
          return com.solnoren.R.layout.row_item_work_order;
        }
        break;
      }
      case 803928237: {
        if(tag.equals("layout/row_item_shipment_0")) {
          return com.solnoren.R.layout.row_item_shipment;
        }
        break;
      }
      case 1053696837: {
        if(tag.equals("layout/row_inventory_detail_item_0")) {
          return com.solnoren.R.layout.row_inventory_detail_item;
        }
        break;
      }
      case 1188241693: {
        if(tag.equals("layout/row_submit_shipment_reason_0")) {
          return com.solnoren.R.layout.row_submit_shipment_reason;
        }
        break;
      }
      case 1255000674: {
        if(tag.equals("layout/row_item_receive_product_0")) {
          return com.solnoren.R.layout.row_item_receive_product;
        }
        break;
      }
      case 1305624862: {
        if(tag.equals("layout/activity_bar_code_preview_0")) {
          return com.solnoren.R.layout.activity_bar_code_preview;
        }
        break;
      }
      case 1355293660: {
        if(tag.equals("layout/activity_transfer_inventory_to_warehouse_0")) {
          return com.solnoren.R.layout.activity_transfer_inventory_to_warehouse;
        }
        break;
      }
      case 1491960234: {
        if(tag.equals("layout/activity_image_preview_0")) {
          return com.solnoren.R.layout.activity_image_preview;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.solnoren.R.layout.activity_splash;
        }
        break;
      }
      // The transparent and plain adjust_inventory tags have different hashes and separate cases.
      // Each returns only its own layout id, matching the separate cases in getDataBinder.
      case 1591473019: {
        if(tag.equals("layout/activity_adjust_inventory_transparent_0")) {
          return com.solnoren.R.layout.activity_adjust_inventory_transparent;
        }
        break;
      }
      case 1612107670: {
        if(tag.equals("layout/activity_shipment_0")) {
          return com.solnoren.R.layout.activity_shipment;
        }
        break;
      }
      case 1705261735: {
        if(tag.equals("layout/activity_post_order_detail_0")) {
          return com.solnoren.R.layout.activity_post_order_detail;
        }
        break;
      }
      case 1873463803: {
        if(tag.equals("layout/home_header_buttons_0")) {
          return com.solnoren.R.layout.home_header_buttons;
        }
        break;
      }
      case 1991045056: {
        if(tag.equals("layout/activity_custom_gallery_0")) {
          return com.solnoren.R.layout.activity_custom_gallery;
        }
        break;
      }
      // This is the last case. A tag that reaches no return in any case falls out of the switch to
      // the return of 0 below.
      case 2006076200: {
        if(tag.equals("layout/activity_adjust_inventory_0")) {
          return com.solnoren.R.layout.activity_adjust_inventory;
        }
        break;
      }
    }
    // Returned when the hash matches no case, or when it matches a case whose full equals check
    // fails.
    return 0;
  }

  /**
   * The id is used directly as an index into InnerBrLookup.sKeys, so the name for an id is
   * whatever string sits at that position. Changing the order of the array changes which name each
   * id returns.
   */
  public String convertBrIdToString(int id) {
    // Ids outside the array bounds return null instead of throwing ArrayIndexOutOfBoundsException.
    // The array holds 47 entries, so valid ids run from 0 to 46. For example, id 46 returns
    // "workOrderVM", while id 47 or -1 returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // For example, id 0 returns "_all", the first entry, and id 1 returns "CustomGalleryListVM".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The key array sits in a private static nested class. It is therefore built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The array is not final and the field has package access inside a private class, so only code
     * within this outer class can reach it. Each string's position is its id, and no lookup goes
     * the other way, from name to id.
     */
    static String[] sKeys = new String[]{
      "_all",
      "CustomGalleryListVM",
      "IngredientListVM",
      "InventoryDetailListVM",
      "ProductBarCodeListVM",
      "ProductInventoryListVM",
      "ProductListVM",
      "ReceiveOrderListVM",
      "ReceiveProductListVM",
      "ShipmentListVM",
      "ShipmentProductListVM",
      "ShipmentReasonListVM",
      "ShippedProductListVM",
      "WarehouseListVM",
      "WorkOrderListVM",
      "addIngredientsVM",
      "addInventoryTransparentVM",
      "addProductVM",
      "addProductWorkOrderVM",
      "adjustInventoryVM",
      "barCodePreviewVM",
      "customGalleryVM",
      "filterVM",
      "homeVM",
      "imagePreviewVM",
      "inventoryDetailVM",
      "inventoryListItemVM",
      "inventoryListVM",
      "inventoryVM",
      "listAddIngredientVM",
      "manufacturedfragmentVM",
      "postOrderDetailVM",
      "productBarCodeVM",
      "receiveOrderVM",
      "receiveProductVM",
      "scanBarCodeVM",
      "shipmentDetailVM",
      "shipmentVM",
      "shippedProductVM",
      "signInVM",
      "splashVM",
      "submitRawMaterialVM",
      "submitShipmentReasonVM",
      "submitShipmentVM",
      "transferInventoryWareHouseVM",
      "workOrderDetailVM",
      "workOrderVM"
    };
  }
}
