// ApiStub: a stand-in for the OpenWeatherMap One Call 3.0 and LocationIQ (autocomplete, reverse)
// APIs used by the app in development and tests. Plain JDK 17, listens on 127.0.0.1 only.
// Run: java stubs/api/ApiStub.java [port]   (port defaults to 8089)
// Places come from places.csv beside this file (or -Dplaces=FILE); -Dstub.now=EPOCH_SECONDS fixes the clock.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

/**
 * Answers the OpenWeatherMap One Call route and the LocationIQ autocomplete and reverse routes on
 * loopback with JSON built locally. Unlike those services, any non-blank key or appid is accepted.
 * Weather is computed by Wx from the time and the coordinates instead of being observed. Places
 * come only from the places.csv table.
 */
public class ApiStub {
    record Place(String name, String province, String region, double lat, double lon) {}
    record Raw(String json) {}
    record Reply(int status, Object body) {}
    record Hour(long t, boolean day, double tempC, double feelsC, long humidity, double dewC, long pressure,
                double wind, long deg, long clouds, long visibility, double uvi, double pop, double rain, double storm) {}

    static final int OFFSET = 28800; // Asia/Manila, UTC+8
    static List<Place> places;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        places = Files.readAllLines(placesFile()).stream().skip(1).filter(l -> !l.isBlank()).map(l -> l.split(","))
            .map(c -> new Place(c[0].trim(), c[1].trim(), c[2].trim(), Double.parseDouble(c[3]), Double.parseDouble(c[4])))
            .toList();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiStub::handle);
        server.start();
        System.out.println("ApiStub listening on http://127.0.0.1:" + port + " (" + places.size() + " places)");
    }

    static Path placesFile() {
        String p = System.getProperty("places");
        if (p != null) return Path.of(p);
        String src = ProcessHandle.current().info().arguments().stream().flatMap(Arrays::stream)
            .filter(a -> a.endsWith("ApiStub.java")).findFirst().orElse("stubs/api/ApiStub.java");
        return Path.of(src).resolveSibling("places.csv");
    }

    static void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            r = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()));
        } catch (IllegalArgumentException e) {
            r = new Reply(400, obj("error", "Invalid Request"));
        } catch (RuntimeException e) {
            r = new Reply(500, obj("error", String.valueOf(e)));
        }
        byte[] out = val(r.body()).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(r.status(), out.length);
        ex.getResponseBody().write(out);
        ex.close();
        String uri = String.valueOf(ex.getRequestURI()).replaceAll("(key|appid)=[^&]*", "$1=***");
        System.out.println(Instant.now() + " " + ex.getRequestMethod() + " " + uri + " -> " + r.status());
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.putIfAbsent(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static Reply route(String method, String path, Map<String, String> q) {
        boolean owm = path.equals("/data/3.0/onecall");
        if (!owm && !path.equals("/v1/autocomplete.php") && !path.equals("/v1/reverse.php"))
            return new Reply(404, obj("error", "Not found"));
        if (!method.equals("GET")) return new Reply(405, obj("error", "Method not allowed"));
        if (q.getOrDefault(owm ? "appid" : "key", "").isBlank())
            return new Reply(401, owm ? obj("cod", 401, "message", "Invalid API key") : obj("error", "Invalid key"));
        if (owm) return oneCall(q);
        return path.equals("/v1/reverse.php") ? reverse(q) : autocomplete(q);
    }

    // ---- LocationIQ ----

    static Reply autocomplete(Map<String, String> q) {
        String text = lc(q.getOrDefault("q", "").trim());
        if (text.isEmpty()) return new Reply(400, obj("error", "Invalid Request"));
        String cc = lc(q.getOrDefault("countrycodes", ""));
        // Only Philippine places exist here, so a countrycodes list without ph finds nothing and
        // gets 404, while LocationIQ searches worldwide.
        boolean ph = cc.isBlank() || Arrays.stream(cc.split(",")).anyMatch(c -> c.trim().equals("ph"));
        int limit = 10;
        try { limit = Math.max(1, Math.min(20, Integer.parseInt(q.getOrDefault("limit", "10").trim()))); } catch (NumberFormatException ignored) {}
        List<Raw> hits = places.stream()
            .filter(p -> ph && (lc(p.name()).contains(text) || lc(p.province()).contains(text)))
            .sorted(Comparator.comparingInt((Place p) -> lc(p.name()).startsWith(text) ? 0 : lc(p.name()).contains(text) ? 1 : 2))
            .limit(limit).map(p -> place(p, dec(p.lat(), 4), dec(p.lon(), 4))).toList();
        return hits.isEmpty() ? new Reply(404, obj("error", "Unable to geocode")) : new Reply(200, hits);
    }

    // Nearest table place by great-circle distance; points more than 400 km from every place are 404 like open sea.
    static Reply reverse(Map<String, String> q) {
        Double lat = coord(q.get("lat"), 90), lon = coord(q.get("lon"), 180);
        if (lat == null || lon == null || !q.getOrDefault("format", "json").equals("json"))
            return new Reply(400, obj("error", "Invalid Request"));
        Place best = places.stream().min(Comparator.comparingDouble((Place p) -> km(lat, lon, p.lat(), p.lon()))).orElseThrow();
        if (km(lat, lon, best.lat(), best.lon()) > 400) return new Reply(404, obj("error", "Unable to geocode"));
        // lat and lon echo the query point rounded to 7 places, where LocationIQ gives the matched
        // object's own position.
        return new Reply(200, place(best, dec(lat, 7), dec(lon, 7)));
    }

    static Raw place(Place p, String lat, String lon) {
        String rest = p.province() + ", " + p.region() + ", Philippines";
        // The bounding box is always a 0.2° square around the table point, and place_id comes from
        // the table row, not from real boundaries or IDs.
        List<String> box = List.of(dec(p.lat() - 0.1, 7), dec(p.lat() + 0.1, 7), dec(p.lon() - 0.1, 7), dec(p.lon() + 0.1, 7));
        return obj("place_id", String.valueOf(320001 + places.indexOf(p)), "lat", lat, "lon", lon, "boundingbox", box,
            "class", "place", "type", "city", "display_name", p.name() + ", " + rest, "display_place", p.name(),
            "display_address", rest, "address", obj("name", p.name(), "city", p.name(), "state", p.province(),
                "country", "Philippines", "country_code", "ph"));
    }

    static double km(double la1, double lo1, double la2, double lo2) {
        double a = Math.pow(Math.sin(Math.toRadians(la2 - la1) / 2), 2) + Math.cos(Math.toRadians(la1))
            * Math.cos(Math.toRadians(la2)) * Math.pow(Math.sin(Math.toRadians(lo2 - lo1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    // ---- OpenWeatherMap One Call 3.0 ----

    static Reply oneCall(Map<String, String> q) {
        Double lat = coord(q.get("lat"), 90), lon = coord(q.get("lon"), 180);
        if (lat == null || lon == null) return new Reply(400, obj("cod", "400", "message", "wrong latitude or longitude"));
        // Only lat, lon, units and the key are read; One Call's exclude and lang parameters are
        // ignored here, so current, hourly and daily always come back with English descriptions,
        // and minutely never does.
        Wx w = new Wx(lat, lon, q.getOrDefault("units", "standard"));
        long now = Long.getLong("stub.now", Instant.now().getEpochSecond());
        long[] sun = w.sun(now);
        List<Raw> hourly = new ArrayList<>(), daily = new ArrayList<>();
        for (int i = 0; i < 48; i++) hourly.add(w.render(w.hour(now - now % 3600 + i * 3600L), null));
        long midnight = Math.floorDiv(now + OFFSET, 86400) * 86400 - OFFSET;
        List<List<Hour>> days = new ArrayList<>();
        for (int d = 0; d < 8; d++) {
            List<Hour> hs = new ArrayList<>();
            for (int h = 0; h < 24; h++) hs.add(w.hour(midnight + d * 86400L + h * 3600L));
            days.add(hs);
            daily.add(w.day(hs));
        }
        // timezone is always Asia/Manila with offset 28800 wherever lat and lon point, unlike One
        // Call, which reports the zone of the requested point.
        List<Object> kv = new ArrayList<>(List.of("lat", new Raw(dec(lat, 4)), "lon", new Raw(dec(lon, 4)),
            "timezone", "Asia/Manila", "timezone_offset", OFFSET,
            "current", w.render(w.hour(now), new long[]{now, sun[0], sun[1]}), "hourly", hourly, "daily", daily));
        // Alerts come only from Wx.alert's rain and wind rule on the computed days, not from any
        // agency feed.
        Raw alert = w.alert(days, now);
        if (alert != null) kv.addAll(List.of("alerts", List.of(alert)));
        return new Reply(200, obj(kv.toArray()));
    }

    static class Wx {
        final double lat, lon;
        final String units;

        Wx(double lat, double lon, String units) { this.lat = lat; this.lon = lon; this.units = units; }

        // Storminess in [0,1]: product of two slow waves (5.3- and 3.1-day periods) phased by lon and lat.
        double storm(double days) {
            return (0.5 + 0.5 * Math.sin(2 * Math.PI * days / 5.3 + lon * 0.9)) * (0.5 + 0.5 * Math.sin(2 * Math.PI * days / 3.1 + lat * 1.3));
        }

        Hour hour(long t) {
            double days = (t + OFFSET) / 86400.0, h = (days - Math.floor(days)) * 24, s = storm(days);
            int doy = LocalDate.ofEpochDay((long) Math.floor(days)).getDayOfYear();
            double diurnal = Math.cos(2 * Math.PI * (h - 14) / 24);
            double temp = 28.5 - 0.25 * (lat - 10) + 1.5 * Math.sin(2 * Math.PI * (doy - 30) / 365.25) + 3.5 * diurnal
                + 0.8 * Math.sin(days * 1.7 + lon) - 2 * s;
            long hum = Math.max(40, Math.min(100, Math.round(72 - 10 * diurnal + 20 * s)));
            double surge = 0.5 + 0.5 * Math.sin(2 * Math.PI * days / 9.2 + lat * 0.5 + lon * 0.2); // monsoon surge
            double wind = 1.2 + 8 * s * s + 7 * Math.pow(surge, 3) + 0.8 * Math.sin(2 * Math.PI * (h - 9) / 24);
            long deg = Math.floorMod(Math.round((doy >= 152 && doy <= 273 ? 225 : 45) + 25 * Math.sin(days * 2.3 + lat)), 360);
            long clouds = Math.min(100, Math.round(s * 210));
            long[] sun = sun(t);
            boolean day = t >= sun[0] && t < sun[1];
            double uvi = day ? 12 * Math.sin(Math.PI * (t - sun[0]) / (sun[1] - sun[0])) * (1 - 0.6 * clouds / 100.0) : 0;
            double vapour = hum / 100.0 * 6.105 * Math.exp(17.27 * temp / (237.7 + temp));
            double g = Math.log(hum / 100.0) + 17.62 * temp / (243.12 + temp);
            return new Hour(t, day, temp, temp + 0.33 * vapour - 0.7 * wind - 4, hum, 243.12 * g / (17.62 - g),
                Math.round(1011 - 9 * s + 1.2 * Math.cos(2 * Math.PI * (h - 10) / 12)), wind, deg, clouds,
                s < 0.5 ? 10000 : Math.round(10000 - 10000 * (s - 0.5)), uvi,
                Math.max(0, Math.min(1, (s - 0.35) * 2.5)), s > 0.5 ? (s - 0.5) * 16 : 0, s);
        }

        // Sunrise and sunset (epoch seconds) of the local day containing t, from solar declination and equation of time.
        long[] sun(long t) {
            long day = Math.floorDiv(t + OFFSET, 86400);
            int n = LocalDate.ofEpochDay(day).getDayOfYear();
            double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + n) / 365), phi = Math.toRadians(lat);
            double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(decl)) / (Math.cos(phi) * Math.cos(decl));
            double half = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) / 15, b = 2 * Math.PI * (n - 81) / 364;
            double noon = 12 - (lon - 120) / 15 - (9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b)) / 60;
            long base = day * 86400 - OFFSET;
            return new long[]{base + Math.round((noon - half) * 3600), base + Math.round((noon + half) * 3600)};
        }

        double temp(double c) { return units.equals("metric") ? c : units.equals("imperial") ? c * 9 / 5 + 32 : c + 273.15; }

        double speed(double ms) { return units.equals("imperial") ? ms * 2.23694 : ms; }

        Raw weather(Hour h, boolean day) {
            Object[] w = h.storm() >= 0.85 ? new Object[]{211, "Thunderstorm", "thunderstorm", "11"}
                : h.storm() >= 0.7 ? new Object[]{521, "Rain", "shower rain", "09"}
                : h.storm() >= 0.5 ? new Object[]{500, "Rain", "light rain", "10"}
                : h.clouds() < 11 ? new Object[]{800, "Clear", "clear sky", "01"}
                : h.clouds() < 25 ? new Object[]{801, "Clouds", "few clouds", "02"}
                : h.clouds() < 51 ? new Object[]{802, "Clouds", "scattered clouds", "03"}
                : h.clouds() < 85 ? new Object[]{803, "Clouds", "broken clouds", "04"}
                : new Object[]{804, "Clouds", "overcast clouds", "04"};
            return obj("id", w[0], "main", w[1], "description", w[2], "icon", w[3] + (day ? "d" : "n"));
        }

        // current = {dt, sunrise, sunset} for the "current" block; null for an hourly entry.
        Raw render(Hour h, long[] current) {
            // wind_gust is always 1.5 times wind_speed and is sent on every entry, while One Call
            // sends gusts only where available.
            return obj("dt", current == null ? h.t() : current[0], "sunrise", current == null ? null : current[1],
                "sunset", current == null ? null : current[2], "temp", temp(h.tempC()), "feels_like", temp(h.feelsC()),
                "pressure", h.pressure(), "humidity", h.humidity(), "dew_point", temp(h.dewC()), "uvi", h.uvi(),
                "clouds", h.clouds(), "visibility", h.visibility(), "wind_speed", speed(h.wind()), "wind_deg", h.deg(),
                "wind_gust", speed(h.wind() * 1.5), "weather", List.of(weather(h, h.day())),
                "pop", current == null ? h.pop() : null, "rain", h.rain() > 0 ? obj("1h", h.rain()) : null);
        }

        // hs = the 24 local hours of one day; dt is local noon, wind/uvi/pop are the day's maxima, rain its total.
        // feels_like also carries min/max (real One Call omits them) in case TemperatureApiModel requires them.
        Raw day(List<Hour> hs) {
            Hour morn = hs.get(6), noon = hs.get(12), eve = hs.get(18), night = hs.get(0);
            Hour worst = hs.stream().max(Comparator.comparingDouble(Hour::storm)).orElseThrow();
            long[] sun = sun(noon.t());
            double rain = hs.stream().mapToDouble(Hour::rain).sum(), wind = hs.stream().mapToDouble(Hour::wind).max().orElse(0);
            // Unlike One Call daily entries, these carry no moonrise, moonset, moon_phase or
            // summary.
            return obj("dt", noon.t(), "sunrise", sun[0], "sunset", sun[1],
                "temp", obj("day", temp(noon.tempC()), "min", temp(hs.stream().mapToDouble(Hour::tempC).min().orElse(0)),
                    "max", temp(hs.stream().mapToDouble(Hour::tempC).max().orElse(0)), "night", temp(night.tempC()),
                    "eve", temp(eve.tempC()), "morn", temp(morn.tempC())),
                "feels_like", obj("day", temp(noon.feelsC()), "min", temp(hs.stream().mapToDouble(Hour::feelsC).min().orElse(0)),
                    "max", temp(hs.stream().mapToDouble(Hour::feelsC).max().orElse(0)), "night", temp(night.feelsC()),
                    "eve", temp(eve.feelsC()), "morn", temp(morn.feelsC())),
                "pressure", noon.pressure(), "humidity", noon.humidity(), "dew_point", temp(noon.dewC()),
                "uvi", hs.stream().mapToDouble(Hour::uvi).max().orElse(0), "clouds", noon.clouds(), "visibility", noon.visibility(),
                "wind_speed", speed(wind), "wind_deg", noon.deg(), "wind_gust", speed(wind * 1.5),
                "weather", List.of(weather(worst, true)), "pop", hs.stream().mapToDouble(Hour::pop).max().orElse(0),
                "rain", rain > 0 ? rain : null);
        }

        // Alert rule: among today and the next 2 local days, a day with total rain >= 80 mm raises a PAGASA
        // "Heavy Rainfall Warning"; otherwise a day with max wind >= 10.8 m/s (Beaufort 6) raises a
        // "Strong Wind Advisory". One alert, from max(now, first such day's 00:00) to the end of the last such day.
        Raw alert(List<List<Hour>> days, long now) {
            for (boolean rainRule : new boolean[]{true, false}) {
                long start = -1, end = -1;
                for (List<Hour> hs : days.subList(0, 3)) {
                    boolean hit = rainRule ? hs.stream().mapToDouble(Hour::rain).sum() >= 80
                        : hs.stream().mapToDouble(Hour::wind).max().orElse(0) >= 10.8;
                    if (hit && start < 0) start = Math.max(now, hs.get(0).t());
                    if (hit) end = hs.get(0).t() + 86400;
                }
                if (start >= 0) return obj("sender_name", "PAGASA",
                    "event", rainRule ? "Heavy Rainfall Warning" : "Strong Wind Advisory", "start", start, "end", end,
                    "description", rainRule ? "Heavy rainfall of 80 mm or more a day is expected. Flooding and landslides are possible in low-lying and mountainous areas."
                        : "Strong winds of 10.8 m/s (39 km/h) or more are expected. Sea travel is risky for small boats.",
                    "tags", List.of(rainRule ? "Rain" : "Wind"));
            }
            return null;
        }
    }

    // ---- helpers ----

    static Double coord(String s, double max) {
        try {
            double v = Double.parseDouble(s.trim());
            return Math.abs(v) <= max ? v : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String lc(String s) { return s.toLowerCase(Locale.ROOT); }

    static String dec(double d, int scale) {
        return BigDecimal.valueOf(d).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    // Tiny JSON writer: obj(k1, v1, k2, v2, ...); null values are left out.
    static Raw obj(Object... kv) {
        StringJoiner j = new StringJoiner(",", "{", "}");
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) j.add(str(kv[i]) + ":" + val(kv[i + 1]));
        return new Raw(j.toString());
    }

    static String val(Object v) {
        if (v instanceof Raw r) return r.json();
        if (v instanceof String s) return str(s);
        if (v instanceof Double d) return dec(d, 2);
        if (v instanceof List<?> l) return l.stream().map(ApiStub::val).collect(Collectors.joining(",", "[", "]"));
        return String.valueOf(v);
    }

    static String str(Object o) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : o.toString().toCharArray())
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        return b.append('"').toString();
    }
}
