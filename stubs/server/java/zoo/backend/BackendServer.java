/*
 * BackendServer: a stand-in for the Toronto Zoo app's backend (the GraphQL API, the image and
 * asset hosts, and the web pages the app links to), for local development and tests only.
 * It answers from the data folder (default stubs/server/data): GraphQL resolvers read the JSON
 * files there on every request, and /images, /assets and /pages serve files from its subfolders;
 * a request for <folder>.zip that names no file gets that folder zipped (the audio tour).
 * POST /checkout books a tour of tours.json: the order it creates is kept while the server runs,
 * and getOrder finds it beside those of orders.json.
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
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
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
