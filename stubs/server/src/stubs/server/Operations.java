// Stand-in for the app's server, which can't be had (see README): every operation the app calls,
// keyed on the multipart part "param", working on the in-memory State.
package stubs.server;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import stubs.server.State.AdjustReason;
import stubs.server.State.Adjustment;
import stubs.server.State.Ingredient;
import stubs.server.State.IngredientPackage;
import stubs.server.State.IngredientUse;
import stubs.server.State.Language;
import stubs.server.State.LotStock;
import stubs.server.State.Need;
import stubs.server.State.Pick;
import stubs.server.State.PostOrder;
import stubs.server.State.PostOrderLine;
import stubs.server.State.Product;
import stubs.server.State.ProductOutput;
import stubs.server.State.Receipt;
import stubs.server.State.ReceiptEntry;
import stubs.server.State.Shipment;
import stubs.server.State.ShipmentLine;
import stubs.server.State.User;
import stubs.server.State.WorkOrder;

/**
 * Answers are the envelope {"responseCode":100,"responseData":...}, plus
 * currentPage/totalPage/totalCount on paged lists. Business errors are 101 with a message; a
 * missing, unknown or logged-out token is 103. Every scalar goes out as a string.
 */
final class Operations {
    static final String FINISH_WITHOUT_PRODUCT = "Please add product before finishing work order";
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A refusal: the code (101 or 103) and the message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parts, the session user (null for login) and the URL prefix for links. */
    static final class Call {
        final Map<String, Multipart.Part> parts;
        final User user;
        final String token;
        final String base;

        Call(Map<String, Multipart.Part> parts, User user, String token, String base) {
            this.parts = parts;
            this.user = user;
            this.token = token;
            this.base = base;
        }

        /** Trimmed text of a part; "" when absent or the literal "null". */
        String p(String name) {
            Multipart.Part part = parts.get(name);
            if (part == null) {
                return "";
            }
            String v = part.text().trim();
            return v.equals("null") ? "" : v;
        }
    }

    private interface Op {
        Map<String, Object> run(Call c);
    }

    private final State st;
    private final Map<String, Op> ops = new HashMap<>();

    Operations(State st) {
        this.st = st;
        ops.put("login", this::login);
        ops.put("logoutUser", this::logout);
        ops.put("getAllWarehouseList", c -> ok(warehouseRows()));
        ops.put("getListofProductionLine", c -> ok(productionLineRows()));
        ops.put("getAllLanguageList", c -> ok(languageRows()));
        ops.put("getAllShipmentShortReasonList", c -> ok(shortReasonRows()));
        ops.put("getProductInventoryAdjustReason", c -> ok(adjustReasonRows()));
        ops.put("getAllOpenPostOrder", this::postOrderList);
        ops.put("getPostOrderIngradientListOPT", this::postOrderDetail);
        ops.put("saveRecievedIngredient", this::receive);
        ops.put("getAllManufacturedProduct", c -> productList(c, true));
        ops.put("getAllNonManufacturedProduct", c -> productList(c, false));
        ops.put("downloadBarcodePdfByProductid", this::barcodePdf);
        ops.put("getWorkOrderList", this::workOrderList);
        ops.put("getIngredientUsedInWorkOrder", this::workOrderDetail);
        ops.put("getAllIngredientListWithLotCode", this::ingredientList);
        ops.put("getIngredientLotCodeByIngredientId", this::lotsOfIngredient);
        ops.put("getAllPackageByIngredientId", this::packagesOfIngredient);
        ops.put("getIngredientByLotcode", this::ingredientByLot);
        ops.put("addIngredientToWorkOrder", c -> saveIngredients(c, false));
        ops.put("updateIngredientToWorkOrder", c -> saveIngredients(c, true));
        ops.put("createProductOfWorkOrder", this::createProduct);
        ops.put("getProductInfoByBarcode", this::productInfo);
        ops.put("startWorkOrder", this::startWorkOrder);
        ops.put("finishWorkOrder", this::finishWorkOrder);
        ops.put("getAllShipmentList", this::shipmentList);
        ops.put("shipmentDetail", this::shipmentDetail);
        ops.put("getAvailableBarCodeToShip", this::availableToShip);
        ops.put("addShipment", this::addShipment);
        ops.put("getProductInventory", this::productInventory);
        ops.put("adjustProductInventory", this::adjust);
        ops.put("getProductInventoryDetial", this::inventoryHistory);
        ops.put("getAvailableQtyInWarehouseByBarcode", this::qtyPerWarehouse);
        ops.put("productInventoryTransfer", this::transfer);
    }

    /** Runs one request and returns the envelope to send (always with HTTP 200). */
    synchronized Map<String, Object> handle(Map<String, Multipart.Part> parts, String token, String base) {
        Multipart.Part paramPart = parts.get("param");
        String param = paramPart == null ? "" : paramPart.text().trim();
        Op op = ops.get(param);
        if (op == null) {
            return envelope(101, param.isEmpty() ? "Missing part 'param'" : "Unknown operation: " + param);
        }
        User user = null;
        if (!param.equals("login")) {
            user = st.sessionUser(token);
            if (user == null) {
                return envelope(103, token == null || token.isEmpty()
                        ? "You are not logged in. Please log in."
                        : "Your session has expired. Please log in again.");
            }
        }
        try {
            return op.run(new Call(parts, user, token, base));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage());
        }
    }

    // ================================================================ login

    private Map<String, Object> login(Call c) {
        String username = c.p("username");
        String password = c.p("password");
        if (username.isEmpty() || password.isEmpty()) {
            throw fail("Please enter username and password");
        }
        User u = st.userByLogin(username);
        if (u == null || !u.password.equals(password)) {
            throw fail("Invalid username or password");
        }
        if (!"1".equals(u.status) || "1".equals(u.isDeleted)) {
            throw fail("This account is not active. Please contact your administrator.");
        }
        String apns = c.p("apnstoken");
        if (!apns.isEmpty()) {
            u.deviceId = apns;
        }
        byte[] raw = new byte[24];
        RANDOM.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte b : raw) {
            token.append(String.format("%02x", b & 0xff));
        }
        st.sessions.put(token.toString(), u.id);
        return ok(row("user_id", u.id, "username", u.username, "first_name", u.firstName,
                "last_name", u.lastName, "email", u.email, "phone_number", u.phone, "image_url", u.imageUrl,
                "role", u.role, "status", u.status, "is_deleted", u.isDeleted, "device_id", u.deviceId,
                "access_token", token.toString(),
                "access_work_order", bit(u.accessWorkOrder), "access_post_order", bit(u.accessPostOrder),
                "access_shipment", bit(u.accessShipment)));
    }

    private Map<String, Object> logout(Call c) {
        st.sessions.remove(c.token);
        return ok("Logged out successfully");
    }

    // ================================================================ simple lists

    private List<Object> warehouseRows() {
        List<Object> rows = new ArrayList<>();
        for (State.Warehouse w : st.warehouses) {
            rows.add(row("warehouse_id", w.id, "name", w.name, "address", w.address, "status", w.status, "type", w.type));
        }
        return rows;
    }

    private List<Object> productionLineRows() {
        List<Object> rows = new ArrayList<>();
        for (State.ProductionLine l : st.productionLines) {
            rows.add(row("production_line_id", l.id, "title", l.title, "status", l.status, "line_type", l.lineType));
        }
        return rows;
    }

    private List<Object> languageRows() {
        List<Object> rows = new ArrayList<>();
        for (Language l : st.languages) {
            rows.add(row("language_packaging_id", l.id, "language_code", l.code, "language_name", l.name));
        }
        return rows;
    }

    private List<Object> shortReasonRows() {
        List<Object> rows = new ArrayList<>();
        for (State.ShortReason r : st.shortReasons) {
            rows.add(row("shipment_short_reasons_id", r.id, "shipment_short_reasons_title", r.title, "status", r.status));
        }
        return rows;
    }

    private List<Object> adjustReasonRows() {
        List<Object> rows = new ArrayList<>();
        for (AdjustReason r : st.adjustReasons) {
            rows.add(row("inventory_adjust_reason_id", r.id, "reason_title", r.title, "reason_type", r.typeLabel,
                    "reason_type_id", r.typeId, "status", r.status));
        }
        return rows;
    }

    // ================================================================ post orders (receiving)

    private Map<String, Object> postOrderList(Call c) {
        String status = c.p("status");
        Predicate<String> inRange = dateRange(c);
        String search = c.p("search");
        List<Object> rows = new ArrayList<>();
        for (PostOrder po : st.postOrders) {
            boolean closed = po.isClosed();
            if ((status.equals("0") && closed) || (status.equals("1") && !closed)) {
                continue;
            }
            if (!matches(search, po.id, po.name) || !inRange.test(po.createdDate)) {
                continue;
            }
            double remaining = 0;
            for (PostOrderLine l : po.lines) {
                remaining += l.remaining();
            }
            rows.add(row("post_order_id", po.id, "name", po.name, "created_date", po.createdDate,
                    "is_closed", closed ? "1" : "0", "RemainingQty", num(remaining), "RemainQty", num(remaining)));
        }
        return page(c, rows);
    }

    private Map<String, Object> postOrderDetail(Call c) {
        PostOrder po = postOrderOf(c.p("post_order_id"));
        List<Object> lines = new ArrayList<>();
        for (PostOrderLine l : po.lines) {
            Ingredient ing = st.ingredient(l.ingredientId);
            IngredientPackage pkg = st.ingredientPackage(l.packageId);
            double lbs = pkg == null ? 0 : pkg.convertLbs;
            String receivedLbs = num(l.receivedQty * lbs);
            String orderLbs = num(l.orderQty * lbs);
            lines.add(row("post_order_detail_id", l.id, "post_order_id", po.id,
                    "ingredient_id", l.ingredientId, "ingredient_name", ing == null ? "" : ing.name,
                    "lot_code", l.lotCode, "unit", pkg == null ? "" : pkg.unit, "unitid", l.packageId,
                    "ingredient_package_id", l.packageId, "name", pkg == null ? "" : pkg.name,
                    "ingredient_package_data", pkg == null ? "" : pkg.label(), "receive_unit", pkg == null ? "" : pkg.unit,
                    "convert_lbs", num(lbs), "receive_qty", num(l.receivedQty), "totalReqeivedQty", num(l.receivedQty),
                    "totalOrderQty", num(l.orderQty), "order_qty", num(l.orderQty),
                    "totalReqeivedLBS", receivedLbs, "receive_qty_lbs", receivedLbs,
                    "totalOrderLBS", orderLbs, "order_weight_lbs", orderLbs));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("postOrderData", row("post_order_id", po.id, "name", po.name,
                "po_pdf_url", c.base + "files/po_" + po.id + ".pdf"));
        data.put("postOrderDetailData", lines);
        return ok(data);
    }

    private Map<String, Object> receive(Call c) {
        PostOrder po = postOrderOf(c.p("post_order_id"));
        if (po.isClosed()) {
            throw fail("Purchase order " + po.id + " has already been fully received");
        }
        Map<String, Double> perLine = new LinkedHashMap<>();
        List<ReceiptEntry> entries = new ArrayList<>();
        for (Map<String, Object> group : jsonObjects(c, "poQuantityData")) {
            for (Map.Entry<String, Object> e : group.entrySet()) {
                PostOrderLine line = null;
                for (PostOrderLine l : po.lines) {
                    if (l.id.equals(e.getKey())) {
                        line = l;
                    }
                }
                if (line == null) {
                    throw fail("Line " + e.getKey() + " is not part of purchase order " + po.id);
                }
                for (Map<String, Object> item : objects(e.getValue())) {
                    ReceiptEntry re = new ReceiptEntry();
                    re.postOrderDetailId = line.id;
                    re.warehouseId = warehouseOf(str(item.get("ware_house_id"))).id;
                    String unit = str(item.get("unit_id"));
                    IngredientPackage pkg = st.ingredientPackage(unit);
                    re.unitId = pkg != null && pkg.ingredientId.equals(line.ingredientId) ? unit : line.packageId;
                    re.qty = number(str(item.get("qnty")), "Received quantity");
                    if (re.qty <= 0) {
                        throw fail("Received quantity must be greater than zero");
                    }
                    perLine.merge(line.id, re.qty, Double::sum);
                    entries.add(re);
                }
            }
        }
        if (entries.isEmpty()) {
            throw fail("Nothing to receive: please enter a quantity for at least one line");
        }
        for (PostOrderLine l : po.lines) {
            Double q = perLine.get(l.id);
            if (q != null && q > l.remaining() + 1e-9) {
                Ingredient ing = st.ingredient(l.ingredientId);
                throw fail("Quantity exceeds remaining quantity for " + (ing == null ? l.id : ing.name)
                        + ": " + num(l.remaining()) + " left to receive");
            }
        }
        Receipt receipt = new Receipt();
        receipt.images.addAll(images(c));
        receipt.postOrderId = po.id;
        receipt.userId = c.user.id;
        receipt.date = now();
        receipt.note = c.p("note");
        for (ReceiptEntry re : entries) {
            PostOrderLine l = null;
            for (PostOrderLine x : po.lines) {
                if (x.id.equals(re.postOrderDetailId)) {
                    l = x;
                }
            }
            l.receivedQty = State.round(l.receivedQty + re.qty);
            st.addLotQty(l.ingredientId, l.lotCode, re.unitId, re.warehouseId, re.qty);
            receipt.entries.add(re);
        }
        st.receipts.add(receipt);
        return ok(po.isClosed() ? "Purchase order received in full" : "Received quantities saved");
    }

    // ================================================================ products and barcodes

    private Map<String, Object> productList(Call c, boolean manufactured) {
        String search = c.p("search");
        List<Object> rows = new ArrayList<>();
        for (Product p : st.products) {
            if (p.manufactured == manufactured && matches(search, p.name, p.barcode, p.sku)) {
                rows.add(row("product_id", p.id, "product_name", p.name, "barcode", p.barcode, "sku", p.sku));
            }
        }
        return page(c, rows);
    }

    private Map<String, Object> barcodePdf(Call c) {
        Product p = st.product(c.p("product_id"));
        if (p == null) {
            throw fail("Product not found");
        }
        return ok(c.base + "files/barcode_" + p.id + ".pdf");
    }

    /** A full barcode taken apart: short product barcode, language code, then yy and jjj. */
    static final class Label {
        String barcode, year, julianDay;
        Product product;
        Language language;
    }

    /** Reads a full barcode, or null when it names no product or no packaging language. */
    Label label(String text) {
        String full = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        Product best = null;
        int at = -1;
        for (Product p : st.products) {
            int i = p.barcode.isEmpty() ? -1 : full.indexOf(p.barcode);
            if (i >= 0 && (best == null || p.barcode.length() > best.barcode.length())) {
                best = p;
                at = i;
            }
        }
        if (best == null) {
            return null;
        }
        String rest = full.substring(at + best.barcode.length());
        Language lang = null;
        int langAt = -1;
        for (Language l : st.languages) {
            int i = l.code.isEmpty() ? -1 : rest.indexOf(l.code);
            if (i >= 0 && (lang == null || i < langAt)) {
                lang = l;
                langAt = i;
            }
        }
        if (lang == null) {
            return null;
        }
        Label lb = new Label();
        lb.barcode = full;
        lb.product = best;
        lb.language = lang;
        String digits = rest.substring(langAt + lang.code.length());
        boolean dated = digits.length() >= 5 && digits.substring(0, 5).chars().allMatch(Character::isDigit);
        lb.year = dated ? "20" + digits.substring(0, 2) : "";
        lb.julianDay = dated ? digits.substring(2, 5) : "";
        return lb;
    }

    private Map<String, Object> productInfo(Call c) {
        Label lb = label(c.p("barcode"));
        if (lb == null) {
            throw fail("Unknown barcode " + c.p("barcode"));
        }
        return ok(row("product_id", lb.product.id, "product_name", lb.product.name,
                "language_packaging", lb.language.name, "language_code", lb.language.code));
    }

    // ================================================================ work orders

    private Map<String, Object> workOrderList(Call c) {
        String status = c.p("status");
        String search = c.p("search");
        Predicate<String> inRange = dateRange(c);
        List<Object> rows = new ArrayList<>();
        for (WorkOrder w : st.workOrders) {
            Product p = st.product(w.productId);
            if (!status.isEmpty() && !status.equals(w.status)) {
                continue;
            }
            String shown = String.valueOf(Long.parseLong(w.id) + 10000);
            if (!matches(search, w.id, shown, p.name, p.barcode, p.sku, w.languageCode) || !inRange.test(w.scheduledDate)) {
                continue;
            }
            rows.add(row("work_order_id", w.id, "workOrderStatus", w.status, "product_id", p.id,
                    "product_name", p.name, "language_code", w.languageCode, "barcode", p.barcode, "sku", p.sku,
                    "product_image_url", p.imageUrl, "qty", w.qty, "create_date", w.createDate,
                    "scheduled_date", w.scheduledDate, "start_date", w.startDate, "end_date", w.endDate,
                    "production_line_id", w.productionLineId,
                    "product_packaging_id", p.packagingId, "product_packaging_type", p.packagingType,
                    "no_of_bags_per_case", p.bagsPerCase, "no_of_case_per_pallet", p.casesPerPallet,
                    "waight", p.weight, "productPackagingStatus", "1"));
        }
        return page(c, rows);
    }

    private Map<String, Object> workOrderDetail(Call c) {
        WorkOrder w = workOrderOf(c.p("work_order_id"));
        User by = st.user(w.processedBy.isEmpty() ? w.createdBy : w.processedBy);
        List<Object> ingredients = new ArrayList<>();
        for (IngredientUse u : w.ingredients) {
            Ingredient ing = st.ingredient(u.ingredientId);
            IngredientPackage pkg = st.ingredientPackage(u.packageId);
            ingredients.add(row("ingredient_inventory_id", u.id, "ingredient_id", u.ingredientId,
                    "ingredient_name", ing == null ? "" : ing.name, "quantity", num(u.quantity),
                    "unit", pkg == null ? "" : pkg.unit, "package_name", pkg == null ? "" : pkg.name,
                    "convert_lbs", pkg == null ? "" : num(pkg.convertLbs), "value", pkg == null ? "" : pkg.value,
                    "lot_code", u.lotCode, "warehouse_id", u.warehouseId, "ingredient_package_id", u.packageId,
                    "product_id", ing == null ? "" : ing.productId));
        }
        List<Object> products = new ArrayList<>();
        for (ProductOutput o : w.products) {
            Product p = st.product(o.productId);
            Language l = st.language(o.languageCode);
            products.add(row("product_id", o.productId, "barcode", o.barcode, "product_name", p == null ? "" : p.name,
                    "language_packaging", l == null ? o.languageCode : l.name, "qty", String.valueOf(o.qty),
                    "warehouse_id", o.warehouseId));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("workOrdrData", row("work_order_id", w.id, "wo_pdf_url", c.base + "files/wo_" + w.id + ".pdf",
                "created_by", by == null ? "" : by.fullName(), "note", w.note));
        data.put("ingredientList", ingredients);
        data.put("productData", products);
        return ok(data);
    }

    /** One validated ingredient row to write into a work order. */
    private static final class UseChange {
        String ingredientId, packageId, lotCode, warehouseId;
        double qty;
    }

    /**
     * addIngredientToWorkOrder and updateIngredientToWorkOrder: upsert usage rows keyed by
     * (ingredient, package, lot, warehouse), replacing the quantity of an existing row. The
     * update call is the first half of Finish, so it also checks that the order may be finished.
     */
    private Map<String, Object> saveIngredients(Call c, boolean forFinish) {
        WorkOrder w = workOrderOf(c.p("work_order_id"));
        if (w.status.equals("3")) {
            throw fail("Work order " + shownId(w) + " is already finished");
        }
        if (forFinish) {
            if (!w.status.equals("2")) {
                throw fail("Please start the work order before finishing it");
            }
            if (w.products.isEmpty()) {
                throw fail(FINISH_WITHOUT_PRODUCT);
            }
        }
        List<UseChange> changes = new ArrayList<>();
        for (Map<String, Object> group : jsonObjects(c, "ingredientQuantityData")) {
            for (Map.Entry<String, Object> e : group.entrySet()) {
                Ingredient ing = st.ingredient(e.getKey());
                if (ing == null) {
                    throw fail("Unknown ingredient " + e.getKey());
                }
                for (Map<String, Object> item : objects(e.getValue())) {
                    changes.add(checkUse(ing, item));
                }
            }
        }
        if (changes.isEmpty() && !forFinish) {
            throw fail("Please enter an ingredient quantity");
        }
        for (UseChange ch : changes) {
            IngredientUse use = null;
            for (IngredientUse u : w.ingredients) {
                if (u.ingredientId.equals(ch.ingredientId) && u.packageId.equals(ch.packageId)
                        && u.lotCode.equalsIgnoreCase(ch.lotCode) && u.warehouseId.equals(ch.warehouseId)) {
                    use = u;
                }
            }
            if (use == null) {
                use = new IngredientUse();
                use.id = st.newId();
                use.ingredientId = ch.ingredientId;
                use.packageId = ch.packageId;
                use.lotCode = ch.lotCode;
                use.warehouseId = ch.warehouseId;
                w.ingredients.add(use);
            }
            use.quantity = ch.qty;
        }
        return ok(Boolean.TRUE);
    }

    private UseChange checkUse(Ingredient ing, Map<String, Object> item) {
        UseChange ch = new UseChange();
        ch.ingredientId = ing.id;
        IngredientPackage pkg = st.ingredientPackage(str(item.get("package_id")));
        if (pkg == null || !pkg.ingredientId.equals(ing.id)) {
            throw fail("Please select a package of " + ing.name);
        }
        ch.packageId = pkg.id;
        String lot = str(item.get("lot_code"));
        ch.lotCode = null;
        for (LotStock s : st.lotStock) {
            if (s.ingredientId.equals(ing.id) && s.lotCode.equalsIgnoreCase(lot)) {
                ch.lotCode = s.lotCode;
            }
        }
        if (ch.lotCode == null) {
            throw fail("Lot code " + lot + " not found for " + ing.name);
        }
        State.Warehouse wh = warehouseOf(str(item.get("ware_house_id")));
        ch.warehouseId = wh.id;
        ch.qty = number(str(item.get("qnty")), "Quantity");
        if (ch.qty <= 0) {
            throw fail("Quantity must be greater than zero");
        }
        double available = st.lotQty(ing.id, ch.lotCode, pkg.id, wh.id);
        if (ch.qty > available + 1e-9) {
            throw fail("Not enough stock of lot " + ch.lotCode + " (" + pkg.label() + ") in " + wh.name
                    + ": " + num(available) + " available");
        }
        return ch;
    }

    private Map<String, Object> createProduct(Call c) {
        WorkOrder w = workOrderOf(c.p("work_order_id"));
        if (w.status.equals("3")) {
            throw fail("Work order " + shownId(w) + " is already finished");
        }
        Product p = st.product(w.productId);
        List<ProductOutput> outputs = new ArrayList<>();
        for (Map<String, Object> item : jsonObjects(c, "product_quantity_data")) {
            String barcode = str(item.get("barcode"));
            if (barcode.isEmpty()) {
                throw fail("Please enter a barcode");
            }
            Label lb = label(barcode);
            if (lb == null || lb.product != p) {
                if (!barcode.toUpperCase(Locale.ROOT).contains(p.barcode)) {
                    throw fail("Barcode " + barcode + " does not belong to this work order");
                }
                throw fail("Barcode " + barcode + " has no known packaging language");
            }
            ProductOutput o = new ProductOutput();
            o.barcode = lb.barcode;
            o.productId = p.id;
            o.languageCode = lb.language.code;
            o.warehouseId = warehouseOf(str(item.get("warehouse_id"))).id;
            o.qty = whole(str(item.get("quantity")), "Quantity");
            if (o.qty <= 0) {
                throw fail("Quantity must be greater than zero");
            }
            outputs.add(o);
        }
        if (outputs.isEmpty()) {
            throw fail("Please enter a barcode and a quantity");
        }
        for (ProductOutput o : outputs) {
            ProductOutput existing = null;
            for (ProductOutput x : w.products) {
                if (x.barcode.equals(o.barcode) && x.warehouseId.equals(o.warehouseId)) {
                    existing = x;
                }
            }
            if (existing == null) {
                w.products.add(o);
            } else {
                existing.qty = o.qty;
            }
        }
        return ok("Product saved");
    }

    private Map<String, Object> startWorkOrder(Call c) {
        WorkOrder w = workOrderOf(c.p("work_order_id"));
        if (!w.status.equals("1")) {
            throw fail("Work order " + shownId(w) + (w.status.equals("2") ? " is already started" : " is already finished"));
        }
        State.ProductionLine line = st.productionLine(c.p("production_line_id"));
        if (line == null) {
            throw fail("Please select a production line");
        }
        if (w.products.isEmpty()) {
            throw fail("Please add product before starting work order");
        }
        if (w.ingredients.isEmpty()) {
            throw fail("Please add ingredients before starting work order");
        }
        if (!c.p("ingredientQuantityData").isEmpty()) {
            jsonObjects(c, "ingredientQuantityData"); // form check only: the app sends a lossy copy of our own rows
        }
        w.status = "2";
        w.productionLineId = line.id;
        w.startDate = now();
        w.processedBy = c.user.id;
        return ok("Work order started");
    }

    private Map<String, Object> finishWorkOrder(Call c) {
        WorkOrder w = workOrderOf(c.p("work_order_id"));
        if (w.status.equals("3")) {
            throw fail("Work order " + shownId(w) + " is already finished");
        }
        if (!w.status.equals("2")) {
            throw fail("Please start the work order before finishing it");
        }
        if (w.products.isEmpty()) {
            throw fail(FINISH_WITHOUT_PRODUCT);
        }
        String note = c.p("note");
        if (note.isEmpty()) {
            throw fail("Please add a note");
        }
        // Check every lot first, so a refusal changes nothing.
        Map<String, Double> need = new LinkedHashMap<>();
        for (IngredientUse u : w.ingredients) {
            need.merge(u.ingredientId + "|" + u.lotCode + "|" + u.packageId + "|" + u.warehouseId, u.quantity, Double::sum);
        }
        for (Map.Entry<String, Double> e : need.entrySet()) {
            String[] k = e.getKey().split("\\|", -1);
            double have = st.lotQty(k[0], k[1], k[2], k[3]);
            if (e.getValue() > have + 1e-9) {
                Ingredient ing = st.ingredient(k[0]);
                throw fail("Not enough stock of " + (ing == null ? k[0] : ing.name) + " lot " + k[1] + " in "
                        + warehouseName(k[3]) + ": " + num(have) + " available, " + num(e.getValue()) + " used");
            }
        }
        for (IngredientUse u : w.ingredients) {
            st.addLotQty(u.ingredientId, u.lotCode, u.packageId, u.warehouseId, -u.quantity);
        }
        for (ProductOutput o : w.products) {
            st.addProductQty(o.barcode, o.warehouseId, o.qty);
        }
        w.status = "3";
        w.endDate = now();
        w.note = note;
        if (w.processedBy.isEmpty()) {
            w.processedBy = c.user.id;
        }
        return ok("Work order finished");
    }

    // ================================================================ ingredients

    private Map<String, Object> ingredientList(Call c) {
        String search = c.p("search");
        List<Object> rows = new ArrayList<>();
        for (Ingredient ing : st.ingredients) {
            Map<String, Double> lots = lotTotals(ing.id);
            if (lots.isEmpty()) {
                if (matches(search, ing.id, ing.name, ing.type)) {
                    rows.add(ingredientRow(ing, "", 0));
                }
                continue;
            }
            for (Map.Entry<String, Double> lot : lots.entrySet()) {
                if (matches(search, ing.id, ing.name, ing.type, lot.getKey())) {
                    rows.add(ingredientRow(ing, lot.getKey(), lot.getValue()));
                }
            }
        }
        return page(c, rows);
    }

    private Map<String, Object> ingredientRow(Ingredient ing, String lot, double qty) {
        return row("ingredient_id", ing.id, "ingredient_name", ing.name, "ingredient_des", ing.description,
                "ingredient_type", ing.type, "reorder_level", ing.reorderLevel, "optimal_level", ing.optimalLevel,
                "avilableQty", num(qty), "lot_code", lot, "status", ing.status, "inserted_date", ing.insertedDate,
                "product_id", ing.productId, "vendor_id", ing.vendorId);
    }

    /** Lot code to quantity on hand (all warehouses and packages), lots in stock only. */
    private Map<String, Double> lotTotals(String ingredientId) {
        Map<String, Double> lots = new LinkedHashMap<>();
        for (LotStock s : st.lotStock) {
            if (s.ingredientId.equals(ingredientId)) {
                lots.merge(s.lotCode, s.qty, Double::sum);
            }
        }
        lots.values().removeIf(q -> q <= 0);
        return lots;
    }

    private Map<String, Object> lotsOfIngredient(Call c) {
        Ingredient ing = ingredientOf(c.p("ingredient_id"));
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Double> lot : lotTotals(ing.id).entrySet()) {
            rows.add(row("lot_code", lot.getKey(), "avilableQty", num(lot.getValue()), "ingredient_id", ing.id));
        }
        return ok(rows);
    }

    private Map<String, Object> packagesOfIngredient(Call c) {
        Ingredient ing = ingredientOf(c.p("ingredient_id"));
        List<Object> rows = new ArrayList<>();
        for (IngredientPackage p : st.packages) {
            if (p.ingredientId.equals(ing.id)) {
                rows.add(row("ingredient_package_id", p.id, "ingredient_id", p.ingredientId, "name", p.name,
                        "unit", p.unit, "convert_lbs", num(p.convertLbs), "value", p.value, "pack", p.pack,
                        "is_master", p.isMaster, "inserted_date", p.insertedDate, "status", p.status,
                        "price_per_package", p.pricePerPackage, "expiration_days", p.expirationDays,
                        "language_packaging", "", "is_auto_po_package", "0", "format_value", p.value));
            }
        }
        return ok(rows);
    }

    private Map<String, Object> ingredientByLot(Call c) {
        String lot = c.p("lot_code");
        if (lot.isEmpty()) {
            throw fail("Please scan a lot code");
        }
        String ingredientId = null;
        String code = null;
        for (LotStock s : st.lotStock) {
            if (s.lotCode.equalsIgnoreCase(lot)) {
                ingredientId = s.ingredientId;
                code = s.lotCode;
            }
        }
        if (ingredientId == null) {
            throw fail("Lot code " + lot + " not found");
        }
        Ingredient ing = ingredientOf(ingredientId);
        return ok(row("ingredient_id", ing.id, "ingredient_name", ing.name, "lot_code", code));
    }

    // ================================================================ shipments

    private Map<String, Object> shipmentList(Call c) {
        String status = c.p("status");
        String search = c.p("search");
        Predicate<String> inRange = dateRange(c);
        List<Object> rows = new ArrayList<>();
        for (Shipment s : st.shipments) {
            if (!status.isEmpty() && !status.equals(s.status)) {
                continue;
            }
            if (!matches(search, s.id, s.name, s.containerNumber, s.orderIdPo, s.bolNo) || !inRange.test(s.pickupTime)) {
                continue;
            }
            boolean shipped = s.status.equals("1");
            List<String> pos = new ArrayList<>();
            for (ShipmentLine l : s.lines) {
                pos.add(l.productPo);
            }
            rows.add(row("shippment_id", s.id, "order_shippment_id", s.id, "status", s.status,
                    "pickup_time", s.pickupTime, "shippment_date", s.shippedDate, "shipped_by", s.shippedBy,
                    "name", s.name, "first_name", s.firstName, "last_name", s.lastName, "city", s.city,
                    "state", s.state, "container_number", s.containerNumber, "container_id", s.containerId,
                    "order_id_po", s.orderIdPo, "bol_no", s.bolNo,
                    "bol_pdf", shipped ? c.base + "files/bol_" + s.id + ".pdf" : "",
                    "customer_id", s.customerId, "carrier_id", s.carrierId, "contact_id", s.contactId,
                    "cutomer_load_number", s.loadNumber, "note", s.note, "is_hard_schedule", "0",
                    "is_settled", "0", "is_setteled", "0", "is_delivered", "0", "DeliveryInfo", "",
                    "customer_shipping_address_id", s.customerId, "arrange_shipping", "0",
                    "product_po", String.join(",", pos)));
        }
        return page(c, rows);
    }

    private Map<String, Object> shipmentDetail(Call c) {
        Shipment s = shipmentOf(c.p("order_shippment_id"));
        List<Object> rows = new ArrayList<>();
        for (ShipmentLine l : s.lines) {
            Product p = st.product(l.productId);
            List<Object> langs = new ArrayList<>();
            List<String> summary = new ArrayList<>();
            for (Map.Entry<String, Integer> e : l.languages.entrySet()) {
                langs.add(row("language_code", e.getKey(), "qty", String.valueOf(e.getValue())));
                summary.add(e.getKey() + ":" + e.getValue());
            }
            rows.add(row("order_shippment_id", s.id, "order_id", l.orderId, "product_id", l.productId,
                    "barcode", p.barcode, "product_name", p.name, "quantity", String.valueOf(l.quantity),
                    "product_po", l.productPo, "language", langs,
                    "language_code", String.join(",", l.languages.keySet()), "box_qty", l.boxQty,
                    "productOrderInLanguage", String.join(",", summary),
                    "available_inventory_qty", String.valueOf(productOnHand(p.id))));
        }
        return ok(rows);
    }

    private int productOnHand(String productId) {
        int sum = 0;
        for (String barcode : st.productStock.keySet()) {
            Label lb = label(barcode);
            if (lb != null && lb.product.id.equals(productId)) {
                sum += st.productQty(barcode);
            }
        }
        return sum;
    }

    private Map<String, Object> availableToShip(Call c) {
        String barcode = c.p("barcode").toUpperCase(Locale.ROOT);
        if (barcode.isEmpty()) {
            throw fail("Please enter a barcode");
        }
        if (!st.productStock.containsKey(barcode)) {
            throw fail("Barcode " + barcode + " not found in inventory");
        }
        int qty = whole(c.p("barcode_qty"), "Quantity");
        if (qty <= 0) {
            throw fail("Quantity must be greater than zero");
        }
        int available = st.productQty(barcode);
        if (qty > available) {
            throw fail("Only " + available + " available for barcode " + barcode);
        }
        List<Object> rows = new ArrayList<>();
        rows.add(row("barcode", barcode, "inventory_qty", String.valueOf(available)));
        return ok(rows);
    }

    private Map<String, Object> addShipment(Call c) {
        Shipment s = shipmentOf(c.p("order_shippment_id"));
        if (s.status.equals("1")) {
            throw fail("Shipment " + s.id + " has already been shipped");
        }
        List<Pick> picks = new ArrayList<>();
        Map<String, Integer> perLabel = new LinkedHashMap<>();
        Map<String, Integer> perProduct = new LinkedHashMap<>();
        // shipped per product and packaging language, and those rows with a label sent without a reason
        Map<String, Integer> perLanguage = new LinkedHashMap<>();
        List<String> unexplained = new ArrayList<>();
        for (Map<String, Object> group : jsonObjects(c, "product_quantity_data")) {
            for (Map.Entry<String, Object> e : group.entrySet()) {
                Label lb = label(e.getKey());
                if (lb == null || !st.productStock.containsKey(lb.barcode)) {
                    throw fail("Barcode " + e.getKey() + " not found in inventory");
                }
                boolean onShipment = false;
                for (ShipmentLine l : s.lines) {
                    onShipment |= l.productId.equals(lb.product.id);
                }
                if (!onShipment) {
                    throw fail("Barcode " + lb.barcode + " is not part of this shipment");
                }
                for (Map<String, Object> item : objects(e.getValue())) {
                    Pick p = new Pick();
                    p.barcode = lb.barcode;
                    p.warehouseId = warehouseOf(str(item.get("ware_house_id"))).id;
                    p.quantity = whole(str(item.get("quantity")), "Quantity");
                    if (p.quantity <= 0) {
                        throw fail("Quantity must be greater than zero");
                    }
                    String reason = str(item.get("shipment_short_reasons_id"));
                    if (!reason.isEmpty() && !reason.equals("null")) {
                        if (st.shortReason(reason) == null) {
                            throw fail("Unknown short-shipment reason " + reason);
                        }
                        p.shortReasonId = reason;
                    } else {
                        p.shortReasonId = "";
                    }
                    perLabel.merge(p.barcode + "|" + p.warehouseId, p.quantity, Integer::sum);
                    perProduct.merge(lb.product.id, p.quantity, Integer::sum);
                    perLanguage.merge(lb.product.id + "|" + lb.language.code, p.quantity, Integer::sum);
                    if (p.shortReasonId.isEmpty()) {
                        unexplained.add(lb.product.id + "|" + lb.language.code);
                    }
                    picks.add(p);
                }
            }
        }
        if (picks.isEmpty()) {
            throw fail("Nothing was picked for this shipment");
        }
        for (Map.Entry<String, Integer> e : perLabel.entrySet()) {
            String[] k = e.getKey().split("\\|", -1);
            int have = st.productQty(k[0], k[1]);
            if (e.getValue() > have) {
                throw fail("Only " + have + " of " + k[0] + " available in " + warehouseName(k[1]));
            }
        }
        for (Map.Entry<String, Integer> e : perProduct.entrySet()) {
            int ordered = 0;
            for (ShipmentLine l : s.lines) {
                if (l.productId.equals(e.getKey())) {
                    ordered += l.quantity;
                }
            }
            if (e.getValue() > ordered) {
                throw fail("Shipped quantity of " + st.product(e.getKey()).name + " (" + e.getValue()
                        + ") exceeds the ordered " + ordered);
            }
        }
        for (ShipmentLine l : s.lines) {
            for (Map.Entry<String, Integer> e : l.languages.entrySet()) {
                String row = l.productId + "|" + e.getKey();
                if (unexplained.contains(row) && perLanguage.get(row) < e.getValue()) {
                    throw fail("Please select a short-shipment reason for " + st.product(l.productId).name
                            + " (" + e.getKey() + "): " + perLanguage.get(row) + " of " + e.getValue() + " shipped");
                }
            }
        }
        List<byte[]> images = images(c);
        for (Pick p : picks) {
            st.addProductQty(p.barcode, p.warehouseId, -p.quantity);
            s.picks.add(p);
        }
        s.images.addAll(images);
        s.status = "1";
        s.shippedDate = now();
        s.shippedBy = c.user.fullName();
        s.note = c.p("note");
        if (s.bolNo.isEmpty()) {
            s.bolNo = "BOL-" + s.id;
        }
        return ok("Shipment submitted");
    }

    // ================================================================ inventory: adjust and transfer

    private Map<String, Object> productInventory(Call c) {
        String typed = c.p("barcode").toUpperCase(Locale.ROOT);
        if (typed.isEmpty()) {
            throw fail("Please enter a barcode");
        }
        List<Object> rows = new ArrayList<>();
        for (String barcode : st.productStock.keySet()) {
            Label lb = label(barcode);
            if (!barcode.contains(typed) || lb == null) {
                continue;
            }
            int negative = 0;
            for (Adjustment a : st.adjustments) {
                if (a.barcode.equals(barcode) && a.qty < 0) {
                    negative -= a.qty;
                }
            }
            rows.add(row("product_name", lb.product.name, "barcode", barcode, "Diffrence", String.valueOf(st.productQty(barcode)),
                    "product_packaging_id", lb.product.packagingId, "language_packaging", lb.language.name,
                    "year", lb.year, "julian_day", lb.julianDay, "negative_adjustment", String.valueOf(negative)));
        }
        if (rows.isEmpty()) {
            throw fail("No inventory found for barcode " + typed);
        }
        return ok(rows);
    }

    private Map<String, Object> adjust(Call c) {
        String barcode = c.p("barcode").toUpperCase(Locale.ROOT);
        Label lb = label(barcode);
        if (lb == null) {
            throw fail("Unknown barcode " + barcode);
        }
        State.Warehouse wh = warehouseOf(c.p("warehouse_id"));
        AdjustReason reason = st.adjustReason(c.p("inventory_adjust_reason_id"));
        if (reason == null) {
            throw fail("Please select a reason");
        }
        int amount = Math.abs(whole(c.p("adjust_qty"), "Adjust quantity"));
        if (amount == 0) {
            throw fail("Please enter a quantity");
        }
        // The app sends the chosen type id: "1" is the positive list, "0" the negative one.
        String type = c.p("reason_type");
        if (!type.equals("1") && !type.equals("0")) {
            type = reason.typeId;
        }
        int delta = type.equals("1") ? amount : -amount;
        int have = st.productQty(barcode, wh.id);
        if (have + delta < 0) {
            throw fail("Adjustment exceeds available quantity: " + have + " in " + wh.name);
        }
        st.addProductQty(barcode, wh.id, delta);
        Adjustment a = new Adjustment();
        a.id = st.newId();
        a.barcode = barcode;
        a.productPackagingId = c.p("product_packaging_id").isEmpty() ? lb.product.packagingId : c.p("product_packaging_id");
        a.warehouseId = wh.id;
        a.reasonId = reason.id;
        a.userId = c.user.id;
        a.date = now();
        a.status = "Approved";
        a.qty = delta;
        a.quantityAfter = have + delta;
        st.adjustments.add(a);
        return ok("Inventory adjusted");
    }

    private Map<String, Object> inventoryHistory(Call c) {
        String typed = c.p("barcode").toUpperCase(Locale.ROOT);
        if (typed.isEmpty()) {
            throw fail("Please enter a barcode");
        }
        boolean known = false;
        for (String barcode : st.productStock.keySet()) {
            known |= barcode.contains(typed);
        }
        List<Object> rows = new ArrayList<>();
        for (int i = st.adjustments.size() - 1; i >= 0; i--) {
            Adjustment a = st.adjustments.get(i);
            if (!a.barcode.contains(typed)) {
                continue;
            }
            known = true;
            Label lb = label(a.barcode);
            AdjustReason r = st.adjustReason(a.reasonId);
            User u = st.user(a.userId);
            rows.add(row("product_name", lb == null ? "" : lb.product.name, "barcode", a.barcode,
                    "werehouse", warehouseName(a.warehouseId), "reason_type", r == null ? "" : r.typeLabel,
                    "reason_title", r == null ? "" : r.title, "qty", (a.qty > 0 ? "+" : "") + a.qty,
                    "status", a.status, "entered_by", u == null ? "" : u.fullName(),
                    "product_packaging_id", a.productPackagingId, "created_date", a.date,
                    "current_quantity", String.valueOf(a.quantityAfter)));
        }
        if (!known) {
            throw fail("Unknown barcode " + typed);
        }
        return ok(rows);
    }

    private Map<String, Object> qtyPerWarehouse(Call c) {
        String barcode = c.p("barcode").toUpperCase(Locale.ROOT);
        if (barcode.isEmpty()) {
            throw fail("Please enter a barcode");
        }
        Label lb = label(barcode);
        if (lb == null || !st.productStock.containsKey(barcode)) {
            throw fail("Barcode " + barcode + " not found in inventory");
        }
        List<Object> rows = new ArrayList<>();
        for (State.Warehouse w : st.warehouses) {
            rows.add(row("warehouse_id", w.id, "name", w.name, "QTY", String.valueOf(st.productQty(barcode, w.id)),
                    "product_packaging_id", lb.product.packagingId));
        }
        return ok(rows);
    }

    private Map<String, Object> transfer(Call c) {
        String barcode = c.p("barcode").toUpperCase(Locale.ROOT);
        if (!st.productStock.containsKey(barcode)) {
            throw fail("Barcode " + barcode + " not found in inventory");
        }
        State.Warehouse from = warehouseOf(c.p("source"));
        State.Warehouse to = warehouseOf(c.p("destination"));
        if (from == to) {
            throw fail("Source and destination warehouse must be different");
        }
        int qty = whole(c.p("qty"), "Quantity");
        if (qty <= 0) {
            throw fail("Quantity must be greater than zero");
        }
        int have = st.productQty(barcode, from.id);
        if (qty > have) {
            throw fail("Quantity exceeds available stock: only " + have + " in " + from.name);
        }
        st.addProductQty(barcode, from.id, -qty);
        st.addProductQty(barcode, to.id, qty);
        State.Transfer t = new State.Transfer();
        t.barcode = barcode;
        t.sourceId = from.id;
        t.destinationId = to.id;
        t.qty = qty;
        t.userId = c.user.id;
        t.date = now();
        st.transfers.add(t);
        return ok("Transferred " + qty + " of " + barcode + " from " + from.name + " to " + to.name);
    }

    // ================================================================ PDFs served under files/

    /** PDF bytes for a file name handed out in a URL, or null when it names nothing. */
    synchronized byte[] pdf(String fileName) {
        int us = fileName.indexOf('_');
        if (us < 0 || !fileName.endsWith(".pdf")) {
            return null;
        }
        String kind = fileName.substring(0, us);
        String id = fileName.substring(us + 1, fileName.length() - 4);
        List<String> lines = new ArrayList<>();
        switch (kind) {
            case "barcode": {
                Product p = st.product(id);
                if (p == null) {
                    return null;
                }
                lines.add("Product: " + p.name);
                lines.add("Barcode: " + p.barcode + "    SKU: " + p.sku);
                lines.add("Packaging: " + p.packagingType + ", " + p.bagsPerCase + " per case, " + p.casesPerPallet + " cases per pallet");
                lines.add("");
                lines.add("Labels on hand:");
                for (String barcode : st.productStock.keySet()) {
                    Label lb = label(barcode);
                    if (lb != null && lb.product == p) {
                        lines.add("  " + barcode + "  (" + lb.language.name + ")  qty " + st.productQty(barcode));
                    }
                }
                return Pdf.page("Product Barcode " + p.barcode, lines);
            }
            case "po": {
                PostOrder po = st.postOrder(id);
                if (po == null) {
                    return null;
                }
                lines.add("Vendor: " + po.name);
                lines.add("Created: " + po.createdDate + "    Status: " + (po.isClosed() ? "Received" : "Pending"));
                lines.add("");
                for (PostOrderLine l : po.lines) {
                    Ingredient ing = st.ingredient(l.ingredientId);
                    IngredientPackage pkg = st.ingredientPackage(l.packageId);
                    lines.add((ing == null ? l.ingredientId : ing.name) + "  lot " + l.lotCode + "  "
                            + (pkg == null ? "" : pkg.label()) + "  received " + num(l.receivedQty) + " / " + num(l.orderQty));
                }
                for (Receipt r : st.receipts) {
                    if (r.postOrderId.equals(po.id)) {
                        User u = st.user(r.userId);
                        lines.add("Receipt " + r.date + " by " + (u == null ? "" : u.fullName()) + ": " + r.note);
                    }
                }
                return Pdf.page("Purchase Order " + po.id, lines);
            }
            case "wo": {
                WorkOrder w = st.workOrder(id);
                if (w == null) {
                    return null;
                }
                Product p = st.product(w.productId);
                State.ProductionLine line = w.productionLineId == null ? null : st.productionLine(w.productionLineId);
                lines.add("Product: " + p.name + " (" + p.barcode + ") - " + w.languageCode + "    Quantity: " + w.qty);
                lines.add("Status: " + (w.status.equals("1") ? "Pending" : w.status.equals("2") ? "Started" : "Finished")
                        + "    Production line: " + (line == null ? "-" : line.title));
                lines.add("Scheduled: " + w.scheduledDate + "    Started: " + w.startDate + "    Finished: " + w.endDate);
                if (!w.note.isEmpty()) {
                    lines.add("Note: " + w.note);
                }
                lines.add("");
                lines.add("Planned ingredients:");
                for (Need n : w.needs) {
                    Ingredient ing = st.ingredient(n.ingredientId);
                    lines.add("  " + (ing == null ? n.ingredientId : ing.name) + "  " + num(n.quantity));
                }
                lines.add("Ingredients used:");
                for (IngredientUse u : w.ingredients) {
                    Ingredient ing = st.ingredient(u.ingredientId);
                    IngredientPackage pkg = st.ingredientPackage(u.packageId);
                    lines.add("  " + (ing == null ? u.ingredientId : ing.name) + "  lot " + u.lotCode + "  "
                            + num(u.quantity) + " x " + (pkg == null ? "" : pkg.label()) + "  from " + warehouseName(u.warehouseId));
                }
                lines.add("Products made:");
                for (ProductOutput o : w.products) {
                    lines.add("  " + o.barcode + "  qty " + o.qty + "  into " + warehouseName(o.warehouseId));
                }
                return Pdf.page("Work Order " + shownId(w), lines);
            }
            case "bol": {
                Shipment s = st.shipment(id);
                if (s == null || !s.status.equals("1")) {
                    return null;
                }
                lines.add("Customer: " + s.name + ", " + s.city + ", " + s.state);
                lines.add("Container: " + s.containerNumber + "    PO: " + s.orderIdPo);
                lines.add("Pickup: " + s.pickupTime + "    Shipped: " + s.shippedDate + " by " + s.shippedBy);
                lines.add("");
                for (ShipmentLine l : s.lines) {
                    lines.add("Ordered: " + st.product(l.productId).name + "  " + l.quantity);
                }
                for (Pick p : s.picks) {
                    State.ShortReason r = p.shortReasonId.isEmpty() ? null : st.shortReason(p.shortReasonId);
                    lines.add("Shipped: " + p.barcode + "  " + p.quantity + "  from " + warehouseName(p.warehouseId)
                            + (r == null ? "" : "  (short: " + r.title + ")"));
                }
                if (!s.note.isEmpty()) {
                    lines.add("Note: " + s.note);
                }
                return Pdf.page("Bill of Lading " + s.bolNo, lines);
            }
            default:
                return null;
        }
    }

    // ================================================================ helpers

    private PostOrder postOrderOf(String id) {
        PostOrder po = st.postOrder(id);
        if (po == null) {
            throw fail("Purchase order " + id + " not found");
        }
        return po;
    }

    private WorkOrder workOrderOf(String id) {
        WorkOrder w = st.workOrder(id);
        if (w == null) {
            throw fail("Work order " + id + " not found");
        }
        return w;
    }

    private Shipment shipmentOf(String id) {
        Shipment s = st.shipment(id);
        if (s == null) {
            throw fail("Shipment " + id + " not found");
        }
        return s;
    }

    private Ingredient ingredientOf(String id) {
        Ingredient ing = st.ingredient(id);
        if (ing == null) {
            throw fail("Ingredient " + id + " not found");
        }
        return ing;
    }

    private State.Warehouse warehouseOf(String id) {
        State.Warehouse w = st.warehouse(id);
        if (w == null) {
            throw fail(id.isEmpty() || id.equals("null") ? "Please select a warehouse" : "Warehouse " + id + " not found");
        }
        return w;
    }

    private String warehouseName(String id) {
        State.Warehouse w = st.warehouse(id);
        return w == null ? id : w.name;
    }

    private static String shownId(WorkOrder w) {
        return String.valueOf(Long.parseLong(w.id) + 10000);
    }

    /** The images of a request: image_1..image_N, missing ones skipped, base64 with line breaks. */
    private static List<byte[]> images(Call c) {
        List<byte[]> out = new ArrayList<>();
        String countText = c.p("image_count");
        int count = countText.isEmpty() ? 0 : whole(countText, "image_count");
        for (int i = 1; i <= count; i++) {
            String b64 = c.p("image_" + i);
            if (b64.isEmpty()) {
                continue;
            }
            try {
                out.add(Base64.getMimeDecoder().decode(b64));
            } catch (IllegalArgumentException e) {
                throw fail("Image " + i + " is not valid base64");
            }
        }
        return out;
    }

    /** The objects of a JSON part: "[{...}, ...]" or a bare "{...}". */
    private static List<Map<String, Object>> jsonObjects(Call c, String part) {
        String text = c.p(part);
        if (text.isEmpty()) {
            throw fail("Missing " + part);
        }
        try {
            return objects(Json.parse(text));
        } catch (IllegalArgumentException e) {
            throw fail("Invalid " + part + ": " + e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> objects(Object v) {
        List<Map<String, Object>> out = new ArrayList<>();
        if (v instanceof Map) {
            out.add((Map<String, Object>) v);
        } else if (v instanceof List) {
            for (Object o : (List<Object>) v) {
                if (!(o instanceof Map)) {
                    throw fail("Expected a JSON object in the list");
                }
                out.add((Map<String, Object>) o);
            }
        } else {
            throw fail("Expected a JSON list or object");
        }
        return out;
    }

    private static String str(Object v) {
        if (v == null) {
            return "";
        }
        return v instanceof Number ? num(((Number) v).doubleValue()) : v.toString().trim();
    }

    private static double number(String v, String what) {
        try {
            double d = Double.parseDouble(v);
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new NumberFormatException();
            }
            return d;
        } catch (NumberFormatException e) {
            throw fail(what + " must be a number");
        }
    }

    private static int whole(String v, String what) {
        double d = number(v, what);
        if (d != Math.rint(d) || Math.abs(d) > Integer.MAX_VALUE) {
            throw fail(what + " must be a whole number");
        }
        return (int) d;
    }

    /** A number as plain text without trailing zeros: 50.0 gives "50", 2.50 gives "2.5". */
    static String num(double d) {
        if (d == 0) {
            return "0";
        }
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static String bit(boolean b) {
        return b ? "1" : "0";
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /** Case-insensitive "contains" on any of the fields; an empty search matches everything. */
    private static boolean matches(String search, String... fields) {
        if (search.isEmpty()) {
            return true;
        }
        String s = search.toLowerCase(Locale.ROOT);
        for (String f : fields) {
            if (f != null && f.toLowerCase(Locale.ROOT).contains(s)) {
                return true;
            }
        }
        return false;
    }

    /** Filter on the date part of a "YYYY-MM-DD HH:MM:SS" value; start/end are "yyyy-M-d". */
    private static Predicate<String> dateRange(Call c) {
        LocalDate from = filterDate(c.p("start_date"), "start_date");
        LocalDate to = filterDate(c.p("end_date"), "end_date");
        return stamp -> {
            if (from == null && to == null) {
                return true;
            }
            LocalDate d = filterDate(stamp.split(" ")[0], "date");
            return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        };
    }

    private static LocalDate filterDate(String text, String what) {
        if (text.isEmpty()) {
            return null;
        }
        String[] p = text.trim().split("[-/]");
        try {
            return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (RuntimeException e) {
            throw fail("Invalid " + what + ": " + text);
        }
    }

    private static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            m.put((String) kv[i], v instanceof Number ? num(((Number) v).doubleValue()) : v);
        }
        return m;
    }

    static Map<String, Object> envelope(int code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("responseCode", code);
        m.put("responseData", data);
        return m;
    }

    private static Map<String, Object> ok(Object data) {
        return envelope(100, data);
    }

    /** A page of rows with the paging keys; page is 1-based and echoed back. */
    private static Map<String, Object> page(Call c, List<Object> rows) {
        int page = c.p("page").isEmpty() ? 1 : Math.max(1, whole(c.p("page"), "page"));
        int size = c.p("page_size").isEmpty() ? 10 : Math.max(1, whole(c.p("page_size"), "page_size"));
        int from = (int) Math.min(rows.size(), (long) (page - 1) * size);
        int to = (int) Math.min(rows.size(), (long) from + size);
        Map<String, Object> m = ok(new ArrayList<>(rows.subList(from, to)));
        m.put("currentPage", page);
        m.put("totalPage", (rows.size() + size - 1) / size);
        m.put("totalCount", rows.size());
        return m;
    }

    private static Fail fail(String message) {
        return new Fail(101, message);
    }
}
