// Stand-in for the app's server, which can't be had (see README): the server's in-memory state,
// loaded from data.json at start and changed by the operations. Tests read it through StubServer.state().
package stubs.server;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Plain records with public fields, held in lists in data-file order. Ids are strings, as on the
 * wire. Product stock is keyed by full barcode (upper case) and warehouse id; ingredient stock by
 * ingredient, lot code, package and warehouse. Read it from tests; change it only through calls.
 */
public final class State {

    public static final class User {
        public String id, username, password, firstName, lastName, email, phone, imageUrl, role, status, isDeleted;
        public String deviceId = "";
        public boolean accessWorkOrder, accessPostOrder, accessShipment;

        public String fullName() {
            return (firstName + " " + lastName).trim();
        }
    }

    public static final class Warehouse {
        public String id, name, address, type, status;
    }

    public static final class Language {
        public String id, code, name;
    }

    public static final class ProductionLine {
        public String id, title, lineType, status;
    }

    public static final class Product {
        public String id, name, barcode, sku, imageUrl, packagingId, packagingType, bagsPerCase, casesPerPallet, weight;
        public boolean manufactured;
    }

    public static final class Ingredient {
        public String id, name, description, type, status, insertedDate, reorderLevel, optimalLevel, vendorId, productId;
    }

    public static final class IngredientPackage {
        public String id, ingredientId, name, unit, value, pack, isMaster, pricePerPackage, expirationDays, insertedDate, status;
        public double convertLbs;

        public String label() {
            return Operations.num(convertLbs) + " " + unit + " " + name;
        }
    }

    /** Quantity of one lot of an ingredient, in one package, in one warehouse. */
    public static final class LotStock {
        public String ingredientId, lotCode, packageId, warehouseId;
        public double qty;
    }

    public static final class AdjustReason {
        public String id, title, typeLabel, typeId, status;
    }

    public static final class ShortReason {
        public String id, title, status;
    }

    public static final class PostOrder {
        public String id, name, vendorId, createdDate;
        public final List<PostOrderLine> lines = new ArrayList<>();

        public boolean isClosed() {
            for (PostOrderLine l : lines) {
                if (l.remaining() > 0) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class PostOrderLine {
        public String id, postOrderId, ingredientId, packageId, lotCode;
        public double orderQty, receivedQty;

        public double remaining() {
            return Math.max(0, orderQty - receivedQty);
        }
    }

    /** One saveRecievedIngredient call: what was received where, with the note and photos. */
    public static final class Receipt {
        public String postOrderId, userId, date, note;
        public final List<ReceiptEntry> entries = new ArrayList<>();
        public final List<byte[]> images = new ArrayList<>();
    }

    public static final class ReceiptEntry {
        public String postOrderDetailId, warehouseId, unitId;
        public double qty;
    }

    public static final class WorkOrder {
        public String id, productId, languageCode, qty, createDate, scheduledDate, startDate, endDate;
        /** null while no production line is assigned */
        public String productionLineId;
        /** "1" pending, "2" started, "3" finished */
        public String status;
        public String createdBy, processedBy = "", note = "";
        /** planned ingredient needs (ingredient id, quantity), shown on the work order PDF */
        public final List<Need> needs = new ArrayList<>();
        public final List<IngredientUse> ingredients = new ArrayList<>();
        public final List<ProductOutput> products = new ArrayList<>();
    }

    public static final class Need {
        public String ingredientId;
        public double quantity;
    }

    public static final class IngredientUse {
        public String id, ingredientId, packageId, lotCode, warehouseId;
        public double quantity;
    }

    public static final class ProductOutput {
        public String barcode, productId, languageCode, warehouseId;
        public int qty;
    }

    public static final class Shipment {
        public String id, name, firstName, lastName, city, state, containerNumber, containerId, orderIdPo,
                pickupTime, bolNo, customerId, carrierId, contactId, loadNumber;
        /** "0" pending, "1" shipped */
        public String status;
        public String shippedDate = "", shippedBy = "", note = "";
        public final List<ShipmentLine> lines = new ArrayList<>();
        public final List<Pick> picks = new ArrayList<>();
        public final List<byte[]> images = new ArrayList<>();
    }

    public static final class ShipmentLine {
        public String orderId, productId, productPo, boxQty;
        public int quantity;
        /** language code to quantity ordered in that language */
        public final Map<String, Integer> languages = new LinkedHashMap<>();
    }

    /** A label shipped with a shipment: full barcode, warehouse, quantity, optional short reason. */
    public static final class Pick {
        public String barcode, warehouseId, shortReasonId;
        public int quantity;
    }

    public static final class Adjustment {
        public String id, barcode, productPackagingId, warehouseId, reasonId, userId, date, status;
        /** signed: positive adds stock, negative removes it */
        public int qty;
        public int quantityAfter;
    }

    public static final class Transfer {
        public String barcode, sourceId, destinationId, userId, date;
        public int qty;
    }

    public final List<User> users = new ArrayList<>();
    public final List<Warehouse> warehouses = new ArrayList<>();
    public final List<Language> languages = new ArrayList<>();
    public final List<ProductionLine> productionLines = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    public final List<Ingredient> ingredients = new ArrayList<>();
    public final List<IngredientPackage> packages = new ArrayList<>();
    public final List<LotStock> lotStock = new ArrayList<>();
    public final List<AdjustReason> adjustReasons = new ArrayList<>();
    public final List<ShortReason> shortReasons = new ArrayList<>();
    public final List<PostOrder> postOrders = new ArrayList<>();
    public final List<Receipt> receipts = new ArrayList<>();
    public final List<WorkOrder> workOrders = new ArrayList<>();
    public final List<Shipment> shipments = new ArrayList<>();
    public final List<Adjustment> adjustments = new ArrayList<>();
    public final List<Transfer> transfers = new ArrayList<>();
    /** full barcode (upper case) to warehouse id to quantity */
    public final Map<String, Map<String, Integer>> productStock = new LinkedHashMap<>();
    /** session token to user id */
    public final Map<String, String> sessions = new LinkedHashMap<>();

    private int nextId = 1000;

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    // ---------------------------------------------------------------- look-ups

    public User user(String id) {
        return find(users, u -> u.id.equals(id));
    }

    public User userByLogin(String login) {
        return find(users, u -> u.username.equalsIgnoreCase(login) || u.email.equalsIgnoreCase(login));
    }

    /** The user of a live session, or null. */
    public User sessionUser(String token) {
        String id = token == null ? null : sessions.get(token);
        return id == null ? null : user(id);
    }

    public Warehouse warehouse(String id) {
        return find(warehouses, w -> w.id.equals(id));
    }

    public Language language(String code) {
        return find(languages, l -> l.code.equalsIgnoreCase(code));
    }

    public ProductionLine productionLine(String id) {
        return find(productionLines, l -> l.id.equals(id));
    }

    public Product product(String id) {
        return find(products, p -> p.id.equals(id));
    }

    public Ingredient ingredient(String id) {
        return find(ingredients, i -> i.id.equals(id));
    }

    public IngredientPackage ingredientPackage(String id) {
        return find(packages, p -> p.id.equals(id));
    }

    public AdjustReason adjustReason(String id) {
        return find(adjustReasons, r -> r.id.equals(id));
    }

    public ShortReason shortReason(String id) {
        return find(shortReasons, r -> r.id.equals(id));
    }

    public PostOrder postOrder(String id) {
        return find(postOrders, p -> p.id.equals(id));
    }

    public WorkOrder workOrder(String id) {
        return find(workOrders, w -> w.id.equals(id));
    }

    public Shipment shipment(String id) {
        return find(shipments, s -> s.id.equals(id));
    }

    /** Quantity of a full barcode in a warehouse (0 when none). */
    public int productQty(String barcode, String warehouseId) {
        Map<String, Integer> byWarehouse = productStock.get(barcode.toUpperCase(Locale.ROOT));
        return byWarehouse == null ? 0 : byWarehouse.getOrDefault(warehouseId, 0);
    }

    /** Quantity of a full barcode over all warehouses. */
    public int productQty(String barcode) {
        Map<String, Integer> byWarehouse = productStock.get(barcode.toUpperCase(Locale.ROOT));
        int sum = 0;
        if (byWarehouse != null) {
            for (int q : byWarehouse.values()) {
                sum += q;
            }
        }
        return sum;
    }

    void addProductQty(String barcode, String warehouseId, int delta) {
        productStock.computeIfAbsent(barcode.toUpperCase(Locale.ROOT), k -> new LinkedHashMap<>())
                .merge(warehouseId, delta, Integer::sum);
    }

    public LotStock lot(String ingredientId, String lotCode, String packageId, String warehouseId) {
        return find(lotStock, s -> s.ingredientId.equals(ingredientId) && s.lotCode.equalsIgnoreCase(lotCode)
                && s.packageId.equals(packageId) && s.warehouseId.equals(warehouseId));
    }

    /** Quantity of one lot in one package and warehouse (0 when none). */
    public double lotQty(String ingredientId, String lotCode, String packageId, String warehouseId) {
        LotStock s = lot(ingredientId, lotCode, packageId, warehouseId);
        return s == null ? 0 : s.qty;
    }

    void addLotQty(String ingredientId, String lotCode, String packageId, String warehouseId, double delta) {
        LotStock s = lot(ingredientId, lotCode, packageId, warehouseId);
        if (s == null) {
            s = new LotStock();
            s.ingredientId = ingredientId;
            s.lotCode = lotCode;
            s.packageId = packageId;
            s.warehouseId = warehouseId;
            lotStock.add(s);
        }
        s.qty = round(s.qty + delta);
    }

    private static <T> T find(List<T> list, java.util.function.Predicate<T> test) {
        for (T t : list) {
            if (test.test(t)) {
                return t;
            }
        }
        return null;
    }

    static double round(double d) {
        return new BigDecimal(d).setScale(4, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    // ---------------------------------------------------------------- loading

    public static State load(Path file) throws IOException {
        Object root = Json.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        State st = new State();
        st.read(map(root));
        return st;
    }

    private void read(Map<String, Object> root) {
        for (Map<String, Object> m : list(root, "users")) {
            User u = new User();
            u.id = s(m, "user_id");
            u.username = s(m, "username");
            u.password = s(m, "password");
            u.firstName = s(m, "first_name");
            u.lastName = s(m, "last_name");
            u.email = s(m, "email");
            u.phone = s(m, "phone_number");
            u.imageUrl = s(m, "image_url");
            u.role = s(m, "role");
            u.status = s(m, "status");
            u.isDeleted = s(m, "is_deleted");
            u.accessWorkOrder = flag(m, "access_work_order");
            u.accessPostOrder = flag(m, "access_post_order");
            u.accessShipment = flag(m, "access_shipment");
            users.add(u);
        }
        for (Map<String, Object> m : list(root, "warehouses")) {
            Warehouse w = new Warehouse();
            w.id = s(m, "warehouse_id");
            w.name = s(m, "name");
            w.address = s(m, "address");
            w.type = s(m, "type");
            w.status = s(m, "status");
            warehouses.add(w);
        }
        for (Map<String, Object> m : list(root, "languages")) {
            Language l = new Language();
            l.id = s(m, "language_packaging_id");
            l.code = s(m, "language_code").toUpperCase(Locale.ROOT);
            l.name = s(m, "language_name");
            languages.add(l);
        }
        for (Map<String, Object> m : list(root, "production_lines")) {
            ProductionLine l = new ProductionLine();
            l.id = s(m, "production_line_id");
            l.title = s(m, "title");
            l.lineType = s(m, "line_type");
            l.status = s(m, "status");
            productionLines.add(l);
        }
        for (Map<String, Object> m : list(root, "products")) {
            Product p = new Product();
            p.id = s(m, "product_id");
            p.name = s(m, "product_name");
            p.barcode = s(m, "barcode").toUpperCase(Locale.ROOT);
            p.sku = s(m, "sku");
            p.imageUrl = s(m, "product_image_url");
            p.manufactured = flag(m, "manufactured");
            p.packagingId = s(m, "product_packaging_id");
            p.packagingType = s(m, "product_packaging_type");
            p.bagsPerCase = s(m, "no_of_bags_per_case");
            p.casesPerPallet = s(m, "no_of_case_per_pallet");
            p.weight = s(m, "waight");
            products.add(p);
        }
        for (Map<String, Object> m : list(root, "product_stock")) {
            addProductQty(s(m, "barcode"), s(m, "warehouse_id"), (int) d(m, "qty"));
        }
        for (Map<String, Object> m : list(root, "ingredients")) {
            Ingredient i = new Ingredient();
            i.id = s(m, "ingredient_id");
            i.name = s(m, "ingredient_name");
            i.description = s(m, "ingredient_des");
            i.type = s(m, "ingredient_type");
            i.status = s(m, "status");
            i.insertedDate = s(m, "inserted_date");
            i.reorderLevel = s(m, "reorder_level");
            i.optimalLevel = s(m, "optimal_level");
            i.vendorId = s(m, "vendor_id");
            i.productId = s(m, "product_id");
            ingredients.add(i);
        }
        for (Map<String, Object> m : list(root, "ingredient_packages")) {
            IngredientPackage p = new IngredientPackage();
            p.id = s(m, "ingredient_package_id");
            p.ingredientId = s(m, "ingredient_id");
            p.name = s(m, "name");
            p.unit = s(m, "unit");
            p.convertLbs = d(m, "convert_lbs");
            p.value = s(m, "value");
            p.pack = s(m, "pack");
            p.isMaster = s(m, "is_master");
            p.pricePerPackage = s(m, "price_per_package");
            p.expirationDays = s(m, "expiration_days");
            p.insertedDate = s(m, "inserted_date");
            p.status = s(m, "status");
            packages.add(p);
        }
        for (Map<String, Object> m : list(root, "ingredient_stock")) {
            addLotQty(s(m, "ingredient_id"), s(m, "lot_code"), s(m, "ingredient_package_id"), s(m, "warehouse_id"), d(m, "qty"));
        }
        for (Map<String, Object> m : list(root, "adjust_reasons")) {
            AdjustReason r = new AdjustReason();
            r.id = s(m, "inventory_adjust_reason_id");
            r.title = s(m, "reason_title");
            r.typeLabel = s(m, "reason_type");
            r.typeId = s(m, "reason_type_id");
            r.status = s(m, "status");
            adjustReasons.add(r);
        }
        for (Map<String, Object> m : list(root, "short_reasons")) {
            ShortReason r = new ShortReason();
            r.id = s(m, "shipment_short_reasons_id");
            r.title = s(m, "shipment_short_reasons_title");
            r.status = s(m, "status");
            shortReasons.add(r);
        }
        for (Map<String, Object> m : list(root, "post_orders")) {
            PostOrder p = new PostOrder();
            p.id = s(m, "post_order_id");
            p.name = s(m, "name");
            p.vendorId = s(m, "vendor_id");
            p.createdDate = s(m, "created_date");
            for (Map<String, Object> lm : list(m, "lines")) {
                PostOrderLine l = new PostOrderLine();
                l.id = s(lm, "post_order_detail_id");
                l.postOrderId = p.id;
                l.ingredientId = s(lm, "ingredient_id");
                l.packageId = s(lm, "ingredient_package_id");
                l.lotCode = s(lm, "lot_code");
                l.orderQty = d(lm, "order_qty");
                l.receivedQty = d(lm, "received_qty");
                p.lines.add(l);
            }
            postOrders.add(p);
        }
        for (Map<String, Object> m : list(root, "work_orders")) {
            WorkOrder w = new WorkOrder();
            w.id = s(m, "work_order_id");
            w.productId = s(m, "product_id");
            w.languageCode = s(m, "language_code").toUpperCase(Locale.ROOT);
            w.qty = s(m, "qty");
            w.createDate = s(m, "create_date");
            w.scheduledDate = s(m, "scheduled_date");
            w.startDate = s(m, "start_date");
            w.endDate = s(m, "end_date");
            String line = s(m, "production_line_id");
            w.productionLineId = line.isEmpty() ? null : line;
            w.status = s(m, "workOrderStatus");
            w.createdBy = s(m, "created_by");
            w.processedBy = s(m, "processed_by");
            w.note = s(m, "note");
            for (Map<String, Object> nm : list(m, "needs")) {
                Need n = new Need();
                n.ingredientId = s(nm, "ingredient_id");
                n.quantity = d(nm, "quantity");
                w.needs.add(n);
            }
            for (Map<String, Object> um : list(m, "ingredients")) {
                IngredientUse u = new IngredientUse();
                u.id = newId();
                u.ingredientId = s(um, "ingredient_id");
                u.packageId = s(um, "ingredient_package_id");
                u.lotCode = s(um, "lot_code");
                u.warehouseId = s(um, "warehouse_id");
                u.quantity = d(um, "quantity");
                w.ingredients.add(u);
            }
            for (Map<String, Object> pm : list(m, "products")) {
                ProductOutput o = new ProductOutput();
                o.barcode = s(pm, "barcode").toUpperCase(Locale.ROOT);
                o.productId = w.productId;
                o.languageCode = s(pm, "language_code").toUpperCase(Locale.ROOT);
                o.warehouseId = s(pm, "warehouse_id");
                o.qty = (int) d(pm, "qty");
                w.products.add(o);
            }
            workOrders.add(w);
        }
        for (Map<String, Object> m : list(root, "shipments")) {
            Shipment sh = new Shipment();
            sh.id = s(m, "shippment_id");
            sh.name = s(m, "name");
            sh.firstName = s(m, "first_name");
            sh.lastName = s(m, "last_name");
            sh.city = s(m, "city");
            sh.state = s(m, "state");
            sh.containerNumber = s(m, "container_number");
            sh.containerId = s(m, "container_id");
            sh.orderIdPo = s(m, "order_id_po");
            sh.pickupTime = s(m, "pickup_time");
            sh.bolNo = s(m, "bol_no");
            sh.customerId = s(m, "customer_id");
            sh.carrierId = s(m, "carrier_id");
            sh.contactId = s(m, "contact_id");
            sh.loadNumber = s(m, "cutomer_load_number");
            sh.status = s(m, "status");
            sh.shippedDate = s(m, "shippment_date");
            sh.shippedBy = s(m, "shipped_by");
            sh.note = s(m, "note");
            for (Map<String, Object> lm : list(m, "lines")) {
                ShipmentLine l = new ShipmentLine();
                l.orderId = s(lm, "order_id");
                l.productId = s(lm, "product_id");
                l.productPo = s(lm, "product_po");
                l.boxQty = s(lm, "box_qty");
                l.quantity = (int) d(lm, "quantity");
                for (Map<String, Object> lang : list(lm, "languages")) {
                    l.languages.put(s(lang, "language_code").toUpperCase(Locale.ROOT), (int) d(lang, "qty"));
                }
                sh.lines.add(l);
            }
            for (Map<String, Object> pm : list(m, "picks")) {
                Pick p = new Pick();
                p.barcode = s(pm, "barcode").toUpperCase(Locale.ROOT);
                p.warehouseId = s(pm, "warehouse_id");
                p.quantity = (int) d(pm, "quantity");
                p.shortReasonId = s(pm, "shipment_short_reasons_id");
                sh.picks.add(p);
            }
            shipments.add(sh);
        }
        for (Map<String, Object> m : list(root, "adjustments")) {
            Adjustment a = new Adjustment();
            a.id = newId();
            a.barcode = s(m, "barcode").toUpperCase(Locale.ROOT);
            a.productPackagingId = s(m, "product_packaging_id");
            a.warehouseId = s(m, "warehouse_id");
            a.reasonId = s(m, "inventory_adjust_reason_id");
            a.userId = s(m, "user_id");
            a.date = s(m, "date");
            a.status = s(m, "status");
            a.qty = (int) d(m, "qty");
            a.quantityAfter = (int) d(m, "quantity_after");
            adjustments.add(a);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        if (!(o instanceof Map)) {
            throw new IllegalArgumentException("data file: expected an object");
        }
        return (Map<String, Object>) o;
    }

    private static List<Map<String, Object>> list(Map<String, Object> m, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object v = m.get(key);
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                out.add(map(o));
            }
        }
        return out;
    }

    private static String s(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v instanceof Number ? Operations.num(((Number) v).doubleValue()) : v.toString();
    }

    private static double d(Map<String, Object> m, String key) {
        String v = s(m, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static boolean flag(Map<String, Object> m, String key) {
        String v = s(m, key);
        return v.equals("1") || v.equalsIgnoreCase("true");
    }
}
