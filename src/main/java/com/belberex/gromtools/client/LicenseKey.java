/*
 * Tracks whether the user's key is currently accepted and turns the mod's features on or off to
 * match. At startup, init() trusts a cached record if its HMAC verifies and it has not expired,
 * then queues a background recheck. activate() and recheck() both go through post(), which sends a
 * form request asynchronously; on an accepted, correctly signed reply it stores the hash, expiry
 * and signature and calls gate(true) on the client thread. The busy flag allows one request at a
 * time and checkSeq counts finished ones for LoginCheckScreen. tick() both demotes an expired
 * VALID state and triggers the periodic recheck.
 */
package com.belberex.gromtools.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Locale;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

/**
 * Kiểm tra key với máy chủ key.
 *
 * Key hợp lệ được ghi cache gồm keySha256, thời hạn, chữ ký máy chủ và mã máy.
 * Cache chỉ được dùng khi chữ ký HMAC khớp và còn hạn. Khi có key, mỗi 30 phút
 * check lại nền với máy chủ.
 *
 * Đổi trạng thái qua ToolsConfig.suspended: gate(true) bỏ tạm dừng, nạp lại cấu
 * hình rồi GromToolsClient.sync(); gate(false) gọi ToolsConfig.suspend().
 */
public final class LicenseKey {

    public enum State { CHECKING, NEED_KEY, VALID }

    /** Trang lấy key. */
    public static final String GET_KEY_URL = "https://keys.example/getkey.php";
    private static final String API_URL = System.getProperty("gromtools.licenseApi", "https://keys.example/activity.php");
    private static final long RECHECK_MS = 30L * 60 * 1000; // check lại mỗi 30 phút
    private static final long RETRY_MS = 2L * 60 * 1000;    // key không hợp lệ → thử lại sau 2 phút

    private static final HttpClient HTTP = HttpClient.newBuilder()
        .connectTimeout(Duration.ofSeconds(8))
        .build();
    private static final Gson GSON = new Gson();

    /**
     * Written on the HTTP completion thread and read on the client thread, hence volatile. It
     * stays CHECKING until init() decides.
     */
    private static volatile State state = State.CHECKING;
    private static volatile String message = "";
    /**
     * True from the moment a request is sent until the finally block of its completion handler.
     * That block always clears it, including after parse errors and early returns.
     */
    private static volatile boolean busy;

    private static volatile String keyHash = "";
    private static volatile String sig = "";
    private static volatile long expires; // unix seconds, 0 = vĩnh viễn
    /**
     * Set when a recheck starts, not when it ends, so both the 30-minute interval and the 2-minute
     * retry are measured from send time. activate() does not set it.
     */
    private static volatile long lastCheck;
    /** Tăng mỗi lần có kết quả check mới — LoginCheckScreen theo dõi để biết lượt check của mình xong chưa. */
    private static volatile int checkSeq;
    /** Đã có lượt check riêng cho sự kiện mở game (needsLoginCheck) từ khi khởi động chưa. */
    private static volatile boolean loginChecked;

    /**
     * Filled lazily by device(). Concurrent first calls would compute the same value from the same
     * inputs.
     */
    private static String deviceId;

    private LicenseKey() {}

    public static State state() {
        return state;
    }

    public static String message() {
        return message;
    }

    public static boolean busy() {
        return busy;
    }

    public static int checkSeq() {
        return checkSeq;
    }

    /** Đã có key lưu cục bộ (không đảm bảo còn hạn — chưa kiểm tra). */
    public static boolean hasKey() {
        return !keyHash.isEmpty();
    }

    /** Đánh dấu đã có lượt check riêng cho sự kiện mở game. */
    public static void markLoginChecked() {
        loginChecked = true;
    }

    /**
     * Bắt đầu kiểm tra lại key với máy chủ (nền, không block) nếu chưa có lượt nào đang chạy.
     * Trả true nếu có key cục bộ, false nếu chưa có.
     */
    public static boolean verify() {
        // Without a stored hash there is nothing to send, so callers get false and do not wait for
        // a result.
        if (keyHash.isEmpty()) return false;
        // If a request is already running, no new one starts but true is still returned. The
        // caller then waits on that running request's checkSeq increment.
        if (!busy) recheck();
        return true;
    }

    /** True nếu phải chạy check riêng ở sự kiện mở game: có key nhưng chưa check lần nào
     *  trong phiên, hoặc đang không hợp lệ và đã quá RETRY_MS từ lần check trước. */
    public static boolean needsLoginCheck() {
        if (!hasKey()) return false;
        if (!loginChecked) return true;
        // For example, a stored key whose startup recheck hit a network error 3 minutes ago gives
        // 180000 > 120000, so another check runs; after only 1 minute it does not.
        return !valid() && System.currentTimeMillis() - lastCheck > RETRY_MS;
    }

    /** Tool hợp lệ — trạng thái VALID và key còn hạn. */
    public static boolean valid() {
        // Expiry is compared to the clock on every call, so the result can turn false before
        // tick() changes state. expires is in seconds, hence the division of the millisecond clock
        // by 1000.
        return state == State.VALID
            && (expires == 0 || expires > System.currentTimeMillis() / 1000);
    }

    public static long expires() {
        return expires;
    }

    public static void init() {
        loadSaved();
        // Takes the first branch when there is no hash, when the signature does not match this
        // hash, device and expiry, or when the expiry has already passed.
        if (keyHash.isEmpty() || !sigOk(keyHash, device(), expires, sig)
            || (expires != 0 && expires <= System.currentTimeMillis() / 1000)) {
            // Không có key, chữ ký sai hoặc đã hết hạn → về màn nhập.
            state = State.NEED_KEY;
            gate(false);
            // A cached hash with a bad signature or a past expiry is kept and sent for a server
            // check rather than deleted here.
            if (!keyHash.isEmpty()) recheck(); // hỏi lại máy chủ
        } else {
            // Cache có chữ ký hợp lệ và còn hạn → bật tool ngay, rồi check lại nền.
            state = State.VALID;
            gate(true);
            // Features are enabled before the server answers; a later rejection goes through
            // fail() and suspends them again.
            recheck();
        }
    }

    public static void tick(class_310 client) {
        // Catches expiry while running: valid() already reports false, and this turns it into
        // NEED_KEY, clears the stored record and suspends the features.
        if (state == State.VALID && !valid()) {
            fail("Key đã hết hạn. Hãy lấy key mới.", true);
        }
        // Periodic recheck. While lastCheck is still 0, for example after a first activation with
        // no earlier recheck, the next tick sends a check at once.
        if (!keyHash.isEmpty() && !busy && System.currentTimeMillis() - lastCheck > RECHECK_MS) {
            recheck();
        }
    }

    /** Nhập key vào màn nhập key. */
    public static void activate(String raw) {
        // Normalised to upper case before hashing, so the same key pasted in lower case yields the
        // same SHA-256.
        String key = raw == null ? "" : raw.trim().toUpperCase(Locale.ROOT);
        if (busy) return;
        // Length is counted after trimming, so surrounding spaces are allowed. Any inner
        // whitespace is refused locally without sending a request.
        if (key.length() < 8 || key.length() > 64 || key.matches(".*\\s.*")) {
            message = "Key không hợp lệ. Dán đúng key lấy từ trang web.";
            return;
        }
        busy = true;
        message = "Đang kiểm tra key...";
        // The hash goes to post() so that a successful reply is verified against it and stored.
        // Only the hash is saved, never the key text.
        String hash = sha256(key);
        StringBuilder body = new StringBuilder()
            .append("action=activate&device=").append(enc(device()))
            .append("&key=").append(enc(key));
        post(body.toString(), hash, true);
    }

    private static void recheck() {
        // Rechecks send only the stored hash, so they work after a restart without the key text.
        if (busy || keyHash.isEmpty()) return;
        busy = true;
        lastCheck = System.currentTimeMillis();
        post("action=check&device=" + enc(device()) + "&key_sha256=" + enc(keyHash), keyHash, false);
    }

    private static void post(String body, String hash, boolean userAction) {
        HttpRequest req = HttpRequest.newBuilder(URI.create(API_URL))
            .timeout(Duration.ofSeconds(12))
            .header("Content-Type", "application/x-www-form-urlencoded")
            .header("User-Agent", "GromTools/1.0")
            .POST(HttpRequest.BodyPublishers.ofString(body))
            .build();
        // The callback runs off the client thread, so work that touches game state is queued
        // through the client's execute method.
        HTTP.sendAsync(req, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8))
            .whenComplete((res, err) -> {
                try {
                    if (err != null || res == null) {
                        onNetworkError(userAction);
                        return;
                    }
                    JsonObject json;
                    try {
                        json = JsonParser.parseString(res.body()).getAsJsonObject();
                    } catch (Exception e) {
                        onNetworkError(userAction);
                        return;
                    }
                    // A missing valid field counts as a rejection. In both activation and recheck,
                    // a rejection clears the stored key through fail().
                    boolean ok = json.has("valid") && json.get("valid").getAsBoolean();
                    if (!ok) {
                        String msg = json.has("message") ? json.get("message").getAsString() : "Key không hợp lệ.";
                        fail(msg, true);
                        return;
                    }
                    long expiry = json.has("expires") ? json.get("expires").getAsLong() : 0;
                    String sigValue = json.has("sig") ? json.get("sig").getAsString() : "";
                    // The signature binds the hash, this device id and the expiry, so a reply for
                    // another device or with a different expiry fails here.
                    if (!sigOk(hash, device(), expiry, sigValue)) {
                        if (userAction) message = "Phản hồi máy chủ không hợp lệ.";
                        return; // chữ ký sai: không đổi trạng thái đang có
                    }
                    keyHash = hash;
                    expires = expiry;
                    sig = sigValue;
                    save();
                    state = State.VALID;
                    message = "Đã kích hoạt key.";
                    // State and message change immediately on this thread, while the config reload
                    // and feature sync inside gate run later on the client thread.
                    class_310.method_1551().execute(() -> gate(true));
                } finally {
                    // Runs on every exit path and increments before clearing busy. A waiter that
                    // sees a larger checkSeq and busy false therefore reads the final state and
                    // message.
                    checkSeq++;
                    busy = false;
                }
            });
    }

    /**
     * A user activation always reports the connection error. A background recheck reports it only
     * when state is not VALID.
     */
    private static void onNetworkError(boolean userAction) {
        if (userAction) {
            message = "Không kết nối được máy chủ key. Kiểm tra mạng rồi thử lại.";
            return;
        }
        // Check nền lỗi mạng khi key đang hợp lệ: giữ nguyên trạng thái và thông báo.
        if (state != State.VALID) {
            message = "Không kết nối được máy chủ key. Kiểm tra mạng rồi thử lại.";
        }
    }

    /**
     * Callers in this class pass true, so a failure clears the in-memory record and deletes the
     * cache file. gate(false) is deferred to the client thread.
     */
    private static void fail(String msg, boolean clearStored) {
        state = State.NEED_KEY;
        message = msg;
        if (clearStored) {
            keyHash = "";
            sig = "";
            expires = 0;
            try {
                Files.deleteIfExists(file());
            } catch (Exception ignored) {
            }
        }
        class_310.method_1551().execute(() -> gate(false));
    }

    /**
     * Acts only on a real change of ToolsConfig.suspended, so repeated calls with the same
     * argument do nothing and the reload runs once per resume.
     */
    private static void gate(boolean hasKey) {
        if (hasKey) {
            if (ToolsConfig.suspended) {
                ToolsConfig.suspended = false;
                ToolsConfig.load();          // nạp lại cấu hình người dùng
                GromToolsClient.sync();      // áp lại các tính năng theo cấu hình
            }
        } else if (!ToolsConfig.suspended) {
            ToolsConfig.suspend();           // tạm dừng mọi tính năng
        }
    }

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve("gromtools-license.json");
    }

    private static void loadSaved() {
        try {
            Path path = file();
            if (!Files.exists(path)) return;
            JsonObject json = GSON.fromJson(Files.readString(path), JsonObject.class);
            // A record missing any of the three fields is ignored entirely, which leaves keyHash
            // empty.
            if (json == null || !json.has("keySha256") || !json.has("expires") || !json.has("sig")) return;
            // Cache chép sang máy khác không dùng được: lệch mã máy → coi như chưa có key.
            if (json.has("device") && !device().equals(json.get("device").getAsString())) return;
            keyHash = json.get("keySha256").getAsString();
            expires = json.get("expires").getAsLong();
            sig = json.get("sig").getAsString();
        } catch (Exception ignored) {
            // Cache lỗi → coi như không có key.
        }
    }

    private static void save() {
        try {
            JsonObject json = new JsonObject();
            json.addProperty("keySha256", keyHash);
            json.addProperty("expires", expires);
            json.addProperty("sig", sig);
            json.addProperty("device", device());
            // Write failures are swallowed: the key stays valid for this session, but init() will
            // not find it at the next start.
            Files.writeString(file(), GSON.toJson(json));
        } catch (Exception ignored) {
        }
    }

    /** Mã máy ổn định: os, kiến trúc, username, thư mục home, tên máy → SHA-256 → 16 ký tự đầu viết hoa. */
    public static String device() {
        if (deviceId == null) {
            // If neither variable is set, the concatenation below inserts the text null, which is
            // still stable on that machine.
            String host = System.getenv("COMPUTERNAME");
            if (host == null) host = System.getenv("HOSTNAME");
            String raw = "gromtools|" + System.getProperty("os.name") + "|"
                + System.getProperty("os.arch") + "|" + System.getProperty("user.name")
                + "|" + System.getProperty("user.home") + "|" + host;
            // The 64 hex digits are cut to the first 16, i.e. 64 bits of the digest, in upper
            // case.
            deviceId = sha256(raw).substring(0, 16).toUpperCase(Locale.ROOT);
        }
        return deviceId;
    }

    /** Chữ ký khớp secret máy chủ mới là thật — cache chỉnh tay không giả được hạn dùng. */
    private static boolean sigOk(String hash, String device, long exp, String s) {
        // A hex HMAC-SHA256 is exactly 64 characters, so any other length is rejected before
        // computing.
        if (s == null || s.length() != 64) return false;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The signed text is hash, device and expiry joined by |, with expiry in decimal; for
            // a permanent key it ends in |0.
            String hex = hex(mac.doFinal((hash + "|" + device + "|" + exp).getBytes(StandardCharsets.UTF_8)));
            // Constant-time comparison against the lower-cased input, so signatures in upper-case
            // hex are accepted too.
            return MessageDigest.isEqual(
                hex.getBytes(StandardCharsets.UTF_8),
                s.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return false;
        }
    }

    /** Secret HMAC chung với máy chủ, các phần được lưu theo thứ tự ngược. */
    private static String secret() {
        String[] parts = {"SECRET_PART_6", "SECRET_PART_5", "SECRET_PART_4", "SECRET_PART_3", "SECRET_PART_2", "SECRET_PART_1"};
        StringBuilder sb = new StringBuilder();
        // Joins the array from its last element back to its first.
        for (int i = parts.length - 1; i >= 0; i--) sb.append(parts[i]);
        return sb.toString();
    }

    private static String sha256(String s) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            // SHA-256 must be present on every Java platform, so this failure is not expected at
            // runtime.
            throw new IllegalStateException(e);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        // For a Byte argument, %02x yields exactly two lowercase digits even when the byte is
        // negative, e.g. -1 gives ff.
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static String enc(String s) {
        // Form-encodes the value so characters such as + or & inside a key cannot split the body
        // fields.
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }
}
