/*
 * BackendServer: a stand-in for the Toronto Zoo app's backend (the GraphQL API, the image and
 * asset hosts, and the web pages the app links to), for local development and tests only.
 * It answers from the data folder (default stubs/server/data): GraphQL resolvers read the JSON
 * files there on every request, and /images, /assets and /pages serve files from its subfolders;
 * a request for <folder>.zip that names no file gets that folder zipped (the audio tour).
 * POST /checkout books a tour of tours.json: the order it creates is kept while the server runs,
 * and getOrder finds it beside those of orders.json.
 * /maps/api/directions/json computes walking routes over the walkways of walkways.json.
 * The GraphQL schema is stubs/server/schema.graphqls; run it from the project root.
 * It also answers the weather API (/data/2.5/weather, from weather.json) and the realtime
 * database's REST reads of the service alerts (/database/<path>.json, from database.json).
 *
 * Run:  java -cp <graphql-java, java-dataloader, reactive-streams, jspecify, gson, classes>
 *            zoo.backend.BackendServer [port] [dataDir]
 *       (or -Dbackend.port=... -Dbackend.data=...; defaults 8765 and stubs/server/data)
 */
package zoo.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private static final Map<String, String> CONTENT_TYPES = Map.of(
            "png", "image/png", "jpg", "image/jpeg", "jpeg", "image/jpeg", "json", "application/json",
            "html", "text/html; charset=utf-8", "zip", "application/zip", "mp3", "audio/mpeg");

    private final Path dataDir;
    private final GraphQL graphQL;
    private final HttpServer server;
    private final ExecutorService executor;
    /** orderId (lower case) -> device tokens in insertion order. */
    private final Map<String, List<String>> deviceTokens = new LinkedHashMap<>();
    /** Orders made through /checkout, in the shape of orders.json's entries. */
    private final List<Map<String, Object>> createdOrders = new ArrayList<>();
    private final AtomicLong lastOrderNumber = new AtomicLong(System.currentTimeMillis());

    private BackendServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        Path schemaFile = Paths.get("stubs", "server", "schema.graphqls");
        this.graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(
                new SchemaParser().parse(Files.readString(schemaFile)), wiring())).build();
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newFixedThreadPool(8);
        server.setExecutor(executor);
        server.createContext("/graphql", this::handleGraphql);
        server.createContext("/checkout", this::handleCheckout);
        server.createContext("/maps/api/directions/json", this::handleDirections);
        for (String folder : List.of("images", "assets", "pages")) {
            server.createContext("/" + folder + "/", ex -> handleFile(ex, folder));
        }
        server.createContext("/data/2.5/weather", this::handleWeather);
        server.createContext("/database/", this::handleDatabase);
        server.createContext("/", ex -> send(ex, 404, "text/plain; charset=utf-8", bytes("Not found\n")));
    }

    /** Starts a server on localhost (port 0 picks a free port) serving the given data folder. */
    public static BackendServer start(int port, Path dataDir) {
        try {
            BackendServer backend = new BackendServer(port, dataDir);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start backend stand-in: " + e, e);
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Device tokens registered through setDeviceToken for the order (order id ignoring case). */
    public List<String> deviceTokens(String orderId) {
        synchronized (deviceTokens) {
            List<String> tokens = orderId == null ? null : deviceTokens.get(orderId.toLowerCase(Locale.ROOT));
            return tokens == null ? List.of() : List.copyOf(tokens);
        }
    }

    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8765"));
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("backend.data", "stubs/server/data"));
        BackendServer backend = start(port, data);
        System.out.println("Backend stand-in listening on http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + backend.port() + "/ (POST /graphql, GET /images/ /assets/ /pages/), serving data folder "
                + backend.dataDir);
    }

    // ---------------------------------------------------------------- GraphQL resolvers

    private RuntimeWiring wiring() {
        return RuntimeWiring.newRuntimeWiring()
                .type("Query", t -> t
                        .dataFetcher("getAppBuilder", this::getAppBuilder)
                        .dataFetcher("getOrder", this::getOrder)
                        .dataFetcher("fetchMembershipProfile", env -> filter("memberships.json", m ->
                                equalsIgnoreCase(m.get("membershipId"), env.getArgument("membershipId"))
                                        && (env.getArgument("propertyId") == null
                                        || Objects.equals(m.get("propertyId"), env.getArgument("propertyId")))))
                        .dataFetcher("Tour", env -> filter("tours.json", t2 ->
                                Objects.equals(t2.get("propertyId"), env.getArgument("propertyId"))))
                        .dataFetcher("mapLocations", env -> filter("map-locations.json", l ->
                                Objects.equals(l.get("propertyId"), env.getArgument("propertyId"))
                                        && (env.getArgument("mapLocationId") == null
                                        || Objects.equals(l.get("mapLocationId"), env.getArgument("mapLocationId"))))))
                .type("Mutation", t -> t.dataFetcher("setDeviceToken", this::setDeviceToken))
                .build();
    }

    private Object getAppBuilder(DataFetchingEnvironment env) throws IOException {
        String propertyId = env.getArgument("propertyId");
        if (propertyId == null || !propertyId.matches("[A-Za-z0-9_-]+")) {
            return null;
        }
        return readJson(dataDir.resolve("properties").resolve(propertyId + ".json"));
    }

    private Object getOrder(DataFetchingEnvironment env) throws IOException {
        String orderId = env.getArgument("orderId");
        String bookingId = env.getArgument("bookingId");
        String email = env.getArgument("email");
        if (!isBlank(orderId)) {
            return first(orders(o -> equalsIgnoreCase(o.get("orderId"), orderId)));
        }
        if (!isBlank(bookingId) && !isBlank(email)) {
            return first(orders(o -> Objects.equals(o.get("bookingId"), bookingId)
                    && equalsIgnoreCase(o.get("email"), email)));
        }
        return null;
    }

    private Object setDeviceToken(DataFetchingEnvironment env) throws IOException {
        String orderId = env.getArgument("orderId");
        String token = env.getArgument("deviceToken");
        if (isBlank(orderId) || token == null || token.isEmpty()
                || orders(o -> equalsIgnoreCase(o.get("orderId"), orderId)).isEmpty()) {
            return false;
        }
        synchronized (deviceTokens) {
            List<String> tokens = deviceTokens.computeIfAbsent(orderId.toLowerCase(Locale.ROOT), k -> new ArrayList<>());
            if (!tokens.contains(token)) {
                tokens.add(token);
            }
        }
        return true;
    }

    /** Orders of orders.json and of /checkout that match the predicate. */
    private List<Map<String, Object>> orders(Predicate<Map<String, Object>> test) throws IOException {
        List<Map<String, Object>> found = new ArrayList<>(filter("orders.json", test));
        synchronized (createdOrders) {
            createdOrders.stream().filter(test).forEach(found::add);
        }
        return found;
    }

    /** Entries of a JSON array file (empty when the file is missing) that match the predicate. */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> filter(String file, Predicate<Map<String, Object>> test) throws IOException {
        Object json = readJson(dataDir.resolve(file));
        if (!(json instanceof List)) {
            return Collections.emptyList();
        }
        return ((List<Object>) json).stream().filter(e -> e instanceof Map)
                .map(e -> (Map<String, Object>) e).filter(test).collect(Collectors.toList());
    }

    private static Object readJson(Path file) throws IOException {
        if (!Files.isRegularFile(file)) {
            return null;
        }
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, Object.class);
        }
    }

    private static Object first(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    private static boolean equalsIgnoreCase(Object value, String expected) {
        return value instanceof String && expected != null && ((String) value).equalsIgnoreCase(expected);
    }

    private static boolean isBlank(String s) {
        return s == null || s.isBlank();
    }

    // ---------------------------------------------------------------- Walking directions

    /** Walking speed of the routes, in metres a second. */
    private static final double WALKING_SPEED = 1.4;
    /** How far a point may lie from the nearest walkway for a route to reach it, in metres. */
    private static final double MAX_DISTANCE_TO_WALKWAY = 300;

    /**
     * GET /maps/api/directions/json?origin=lat,lng&destination=lat,lng: the shortest walk between
     * the two points along the walkways of walkways.json (each a named line of points; walkways
     * that share a point meet there), in the shape of Google's Directions API: one route of one
     * leg, a step for each stretch between two points of the walkways. No route when a point is
     * too far from the walkways or no walkways join the two.
     */
    private void handleDirections(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> query = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            // Only "lat,lng" pairs are understood here, so an address or a place ID that Google's
            // Directions API would accept gives INVALID_REQUEST. The mode, key and any other
            // parameters are ignored, and the route is always a walk.
            double[] origin = latLng(query.get("origin"));
            double[] destination = latLng(query.get("destination"));
            if (origin == null || destination == null) {
                send(ex, 400, "application/json; charset=utf-8", bytes(GSON.toJson(Map.of("routes", List.of(), "status", "INVALID_REQUEST"))));
                return;
            }
            List<Object> routes = walk(origin, destination);
            send(ex, 200, "application/json; charset=utf-8",
                    bytes(GSON.toJson(Map.of("routes", routes, "status", routes.isEmpty() ? "ZERO_RESULTS" : "OK"))));
        }
    }

    @SuppressWarnings("unchecked")
    private List<Object> walk(double[] origin, double[] destination) throws IOException {
        List<double[]> nodes = new ArrayList<>();
        Map<String, Integer> ids = new HashMap<>();
        Map<Integer, Map<Integer, String>> edges = new HashMap<>();
        Object json = readJson(dataDir.resolve("walkways.json"));
        for (Object w : json instanceof List ? (List<Object>) json : List.of()) {
            Map<String, Object> walkway = (Map<String, Object>) w;
            Integer previous = null;
            for (Object p : (List<Object>) walkway.get("points")) {
                List<Number> point = (List<Number>) p;
                int id = ids.computeIfAbsent(point.get(0) + "," + point.get(1), key -> {
                    nodes.add(new double[] {point.get(0).doubleValue(), point.get(1).doubleValue()});
                    return nodes.size() - 1;
                });
                if (previous != null && previous != id) {
                    edges.computeIfAbsent(previous, k -> new HashMap<>()).put(id, (String) walkway.get("name"));
                    edges.computeIfAbsent(id, k -> new HashMap<>()).put(previous, (String) walkway.get("name"));
                }
                previous = id;
            }
        }
        int start = nearest(nodes, origin);
        int end = nearest(nodes, destination);
        if (start < 0 || end < 0 || metres(origin, nodes.get(start)) > MAX_DISTANCE_TO_WALKWAY
                || metres(destination, nodes.get(end)) > MAX_DISTANCE_TO_WALKWAY) {
            return List.of();
        }
        // Dijkstra's shortest paths from the start.
        double[] distance = new double[nodes.size()];
        int[] before = new int[nodes.size()];
        Arrays.fill(distance, Double.POSITIVE_INFINITY);
        Arrays.fill(before, -1);
        distance[start] = 0;
        PriorityQueue<double[]> queue = new PriorityQueue<>((a, b) -> Double.compare(a[1], b[1]));
        queue.add(new double[] {start, 0});
        while (!queue.isEmpty()) {
            double[] head = queue.poll();
            int node = (int) head[0];
            if (head[1] > distance[node]) {
                continue;
            }
            for (int next : edges.getOrDefault(node, Map.of()).keySet()) {
                double through = distance[node] + metres(nodes.get(node), nodes.get(next));
                if (through < distance[next]) {
                    distance[next] = through;
                    before[next] = node;
                    queue.add(new double[] {next, through});
                }
            }
        }
        if (Double.isInfinite(distance[end])) {
            return List.of();
        }
        List<Integer> path = new ArrayList<>();
        for (int node = end; node != -1; node = before[node]) {
            path.add(0, node);
        }
        // One step a stretch; the first starts at the origin, the last ends at the destination.
        List<Object> steps = new ArrayList<>();
        List<double[]> all = new ArrayList<>();
        double total = 0;
        double lastBearing = Double.NaN;
        int stretches = Math.max(1, path.size() - 1);
        for (int i = 0; i < stretches; i++) {
            List<double[]> points = new ArrayList<>();
            if (i == 0) {
                points.add(origin);
            }
            for (double[] point : path.size() > 1 ? List.of(nodes.get(path.get(i)), nodes.get(path.get(i + 1))) : List.of(nodes.get(path.get(0)))) {
                if (points.isEmpty() || !Arrays.equals(point, points.get(points.size() - 1))) {
                    points.add(point);
                }
            }
            if (i == stretches - 1 && !Arrays.equals(destination, points.get(points.size() - 1))) {
                points.add(destination);
            }
            String name = path.size() > 1 ? edges.get(path.get(i)).get(path.get(i + 1))
                    : edges.getOrDefault(path.get(0), Map.of()).values().stream().findFirst().orElse("the walkway");
            double length = 0;
            for (int j = 1; j < points.size(); j++) {
                length += metres(points.get(j - 1), points.get(j));
            }
            double bearing = points.size() > 1 ? bearing(points.get(0), points.get(points.size() - 1)) : 0;
            String instruction;
            if (Double.isNaN(lastBearing)) {
                instruction = "Head <b>" + compass(bearing) + "</b> on <b>" + name + "</b>";
            } else {
                double turn = ((bearing - lastBearing) % 360 + 540) % 360 - 180;
                instruction = Math.abs(turn) < 30 ? "Continue on <b>" + name + "</b>"
                        : "Turn <b>" + (turn > 0 ? "right" : "left") + "</b> onto <b>" + name + "</b>";
            }
            lastBearing = bearing;
            total += length;
            steps.add(Map.of("start_location", location(points.get(0)), "end_location", location(points.get(points.size() - 1)),
                    "distance", distanceText(length), "duration", durationText(length),
                    "html_instructions", instruction, "polyline", Map.of("points", encode(points)), "travel_mode", "WALKING"));
            all.addAll(all.isEmpty() ? points : points.subList(1, points.size()));
        }
        Map<String, Object> leg = Map.of("start_location", location(origin), "end_location", location(destination),
                "distance", distanceText(total), "duration", durationText(total), "steps", steps);
        return List.of(Map.of("legs", List.of(leg), "overview_polyline", Map.of("points", encode(all)), "summary", "Walking"));
    }

    /** "lat,lng" as two numbers, or null. */
    private static double[] latLng(String value) {
        String[] parts = value == null ? new String[0] : value.split(",");
        try {
            return parts.length == 2 ? new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int nearest(List<double[]> nodes, double[] point) {
        int best = -1;
        for (int i = 0; i < nodes.size(); i++) {
            if (best < 0 || metres(point, nodes.get(i)) < metres(point, nodes.get(best))) {
                best = i;
            }
        }
        return best;
    }

    /** Great-circle distance in metres. */
    private static double metres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** Initial bearing from a to b in degrees clockwise from north. */
    private static double bearing(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[0]);
        double lat2 = Math.toRadians(b[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    private static String compass(double bearing) {
        return List.of("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")
                .get((int) Math.round(bearing / 45) % 8);
    }

    private static Map<String, Object> location(double[] point) {
        return Map.of("lat", point[0], "lng", point[1]);
    }

    private static Map<String, Object> distanceText(double metres) {
        long value = Math.round(metres);
        return Map.of("text", value < 1000 ? value + " m" : String.format(Locale.ROOT, "%.1f km", metres / 1000), "value", value);
    }

    private static Map<String, Object> durationText(double metres) {
        long seconds = Math.round(metres / WALKING_SPEED);
        long minutes = Math.max(1, Math.round(seconds / 60.0));
        return Map.of("text", minutes + (minutes == 1 ? " min" : " mins"), "value", seconds);
    }

    /** Google's encoded polyline: each coordinate in 1e-5 degrees, as a difference from the last. */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5);
            long lng = Math.round(point[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    out.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                out.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- HTTP handlers

    @SuppressWarnings("unchecked")
    private void handleGraphql(HttpExchange ex) throws IOException {
        try (ex) {
            if (!isPost(ex)) {
                return;
            }
            Map<String, Object> body = jsonBody(ex);
            if (body == null || !(body.get("query") instanceof String)) {
                send(ex, 400, "application/json; charset=utf-8", bytes(errorJson("Body must be JSON with a \"query\" string")));
                return;
            }
            Object variables = body.get("variables");
            ExecutionInput input = ExecutionInput.newExecutionInput()
                    .query((String) body.get("query"))
                    .operationName(body.get("operationName") instanceof String ? (String) body.get("operationName") : null)
                    .variables(variables instanceof Map ? (Map<String, Object>) variables : Map.of())
                    .build();
            Map<String, Object> result = graphQL.execute(input).toSpecification();
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(result)));
        }
    }

    /**
     * POST /checkout with {"propertyId", "bookingTypeId"}: creates an order of one ticket for that
     * tour of tours.json, dated now, and answers {"payload": {"currency", "order": {"orderId",
     * "bookingId", "lineItemsDesc": [{"desc", "ticketPrice"}]}}}, the price being the tour's
     * displayPrice setting without its currency sign. 404 when the property has no such tour.
     */
    @SuppressWarnings("unchecked")
    private void handleCheckout(HttpExchange ex) throws IOException {
        try (ex) {
            if (!isPost(ex)) {
                return;
            }
            Map<String, Object> body = jsonBody(ex);
            Map<String, Object> booking = body == null ? Map.of() : body;
            Map<String, Object> tour = (Map<String, Object>) first(filter("tours.json", t ->
                    Objects.equals(t.get("propertyId"), booking.get("propertyId"))
                            && String.valueOf(t.get("bookingTypeId")).equals(String.valueOf(booking.get("bookingTypeId")))));
            if (tour == null) {
                send(ex, 404, "application/json; charset=utf-8", bytes(errorJson("No such tour")));
                return;
            }
            String title = "";
            for (Object info : (List<Object>) tour.getOrDefault("localizedInfo", List.of())) {
                if ("en".equalsIgnoreCase(String.valueOf(((Map<String, Object>) info).get("locale")))) {
                    title = valueWithId(((Map<String, Object>) info).get("values"), "title");
                }
            }
            long number = lastOrderNumber.incrementAndGet();
            LocalDateTime now = LocalDateTime.now();
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("bookingId", String.valueOf(number));
            order.put("orderId", "ORD-" + number);
            order.put("propertyId", tour.get("propertyId"));
            order.put("tourName", title);
            order.put("tourDate", now.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")));
            order.put("tourTime", now.format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            order.put("products", List.of(Map.of("productId", tour.get("bookingTypeId"), "tourProductName", title,
                    "quantity", 1, "isFoodEnh", false, "isBeverageEnh", false)));
            order.put("redemptions", List.of());
            synchronized (createdOrders) {
                createdOrders.add(order);
            }
            String price = valueWithId(tour.get("settings"), "displayPrice").replaceAll("[^0-9.]", "");
            Map<String, Object> reply = Map.of("payload", Map.of("currency", "CAD", "order", Map.of(
                    "orderId", order.get("orderId"), "bookingId", order.get("bookingId"),
                    "lineItemsDesc", List.of(Map.of("desc", title, "ticketPrice", price)))));
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(reply)));
        }
    }

    /** Whether the request is a POST; answers 405 to any other. */
    private static boolean isPost(HttpExchange ex) throws IOException {
        if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
            return true;
        }
        ex.getResponseHeaders().set("Allow", "POST");
        send(ex, 405, "application/json; charset=utf-8", bytes(errorJson("Use POST for " + ex.getRequestURI().getPath())));
        return false;
    }

    /** The request's body as a JSON object; null when it is not one. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> jsonBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            return GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The "value" of the entry with that "id" in a list of {"id", "value"}; "" when there is none. */
    private static String valueWithId(Object values, String id) {
        if (values instanceof List) {
            for (Object value : (List<?>) values) {
                if (value instanceof Map && id.equals(((Map<?, ?>) value).get("id"))) {
                    return String.valueOf(((Map<?, ?>) value).get("value"));
                }
            }
        }
        return "";
    }

    private void handleFile(HttpExchange ex, String folder) throws IOException {
        try (ex) {
            String method = ex.getRequestMethod();
            if (!"GET".equalsIgnoreCase(method) && !"HEAD".equalsIgnoreCase(method)) {
                send(ex, 405, "text/plain; charset=utf-8", bytes("Method not allowed\n"));
                return;
            }
            String relative = ex.getRequestURI().getPath().substring(folder.length() + 2);
            Path base = dataDir.resolve(folder);
            Path file = base.resolve(relative).normalize();
            if (List.of(relative.split("/")).contains("..") || relative.startsWith("/") || !file.startsWith(base)) {
                send(ex, 403, "text/plain; charset=utf-8", bytes("Forbidden\n"));
                return;
            }
            Path zipped = Paths.get(file.toString().replaceFirst("\\.zip$", ""));
            if (!Files.isRegularFile(file) && !zipped.equals(file) && Files.isDirectory(zipped)) {
                send(ex, 200, CONTENT_TYPES.get("zip"), zip(zipped));
                return;
            }
            if (!Files.isRegularFile(file)) {
                send(ex, 404, "text/plain; charset=utf-8", bytes("Not found\n"));
                return;
            }
            String name = file.getFileName().toString();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            byte[] content = Files.readAllBytes(file);
            if ("HEAD".equalsIgnoreCase(method)) {
                ex.getResponseHeaders().set("Content-Type", CONTENT_TYPES.getOrDefault(ext, "application/octet-stream"));
                ex.sendResponseHeaders(200, -1);
                return;
            }
            send(ex, 200, CONTENT_TYPES.getOrDefault(ext, "application/octet-stream"), content);
        }
    }

    /** The folder's subfolders and files as a zip archive, named relative to the folder. */
    private static byte[] zip(Path folder) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> paths = Files.walk(folder)) {
            for (Path path : (Iterable<Path>) paths.filter(p -> !p.equals(folder)).sorted()::iterator) {
                String name = folder.relativize(path).toString().replace(File.separatorChar, '/');
                zip.putNextEntry(new ZipEntry(Files.isDirectory(path) ? name + "/" : name));
                if (Files.isRegularFile(path)) {
                    Files.copy(path, zip);
                }
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /**
     * The weather API's current weather: the station of weather.json nearest to lat/lon, its
     * temperature (kept in kelvin) given in the units asked for (standard, metric or imperial).
     */
    private void handleWeather(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            double lat;
            double lon;
            try {
                // Only lat and lon are read here. Unlike the weather API, a city name (q), a city
                // id or a zip code gets a 400. No appid key is required, so the API's 401 for a
                // missing key never happens.
                lat = Double.parseDouble(query.get("lat"));
                lon = Double.parseDouble(query.get("lon"));
            } catch (RuntimeException e) {
                send(ex, 400, "application/json; charset=utf-8", bytes(GSON.toJson(Map.of("cod", "400", "message", "wrong latitude or longitude"))));
                return;
            }
            Map<String, Object> station = filter("weather.json", w -> true).stream()
                    .min(Comparator.comparingDouble(w -> Math.pow(((Number) w.get("lat")).doubleValue() - lat, 2)
                            + Math.pow((((Number) w.get("lon")).doubleValue() - lon) * Math.cos(Math.toRadians(lat)), 2)))
                    .orElse(null);
            if (station == null) {
                send(ex, 404, "application/json; charset=utf-8", bytes(GSON.toJson(Map.of("cod", "404", "message", "city not found"))));
                return;
            }
            double kelvin = ((Number) station.get("tempKelvin")).doubleValue();
            String units = query.getOrDefault("units", "standard");
            double temp = "metric".equals(units) ? kelvin - 273.15
                    : "imperial".equals(units) ? (kelvin - 273.15) * 9 / 5 + 32 : kelvin;
            // The answer keeps only coord, weather, main (temp and humidity only), name, dt and
            // cod. It leaves out what the weather API also sends, such as wind, clouds, sys,
            // pressure and feels_like.
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("coord", Map.of("lat", station.get("lat"), "lon", station.get("lon")));
            answer.put("weather", List.of(Map.of("main", station.get("main"), "description", station.get("description"))));
            answer.put("main", Map.of("temp", Math.round(temp * 100) / 100.0, "humidity", station.get("humidity")));
            answer.put("name", station.get("name"));
            answer.put("dt", System.currentTimeMillis() / 1000);
            answer.put("cod", 200);
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(answer)));
        }
    }

    /**
     * The realtime database's REST reads (GET /database/<path>.json): the node at that path of
     * database.json, or null when there is none.
     */
    @SuppressWarnings("unchecked")
    private void handleDatabase(HttpExchange ex) throws IOException {
        // Every method is answered as a read of database.json, and query parameters such as
        // shallow or orderBy are ignored. The realtime database's REST API writes the node on PUT,
        // PATCH, POST and DELETE.
        try (ex) {
            String path = ex.getRequestURI().getPath().substring("/database/".length()).replaceAll("\\.json$", "");
            Object node = readJson(dataDir.resolve("database.json"));
            for (String key : path.split("/")) {
                if (!key.isEmpty()) {
                    node = node instanceof Map ? ((Map<String, Object>) node).get(key) : null;
                }
            }
            send(ex, 200, "application/json; charset=utf-8", bytes(GSON.toJson(node)));
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    private static String errorJson(String message) {
        return GSON.toJson(Map.of("errors", List.of(Map.of("message", message))));
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
