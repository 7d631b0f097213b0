/*
 * Stand-in for the app's backend (ymqyservice): what it serves by GET (placeholder PNGs drawn in
 * code, stored uploads, H5 pages built from the store) and the multipart uploads
 * (ymqyservice/api/base/commonUpImgs and commonUpVideo, plain JSON replies).
 */
package ymqyservice;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

class Media {
    private final YmqyServer server;
    private final Path uploadDir;
    private final Map<String, byte[]> pngCache = new ConcurrentHashMap<>();

    Media(YmqyServer server, Path uploadDir) {
        this.server = server;
        this.uploadDir = uploadDir.toAbsolutePath().normalize();
    }

    // ---------------------------------------------------------------- GET

    void serveGet(HttpExchange ex, String path) throws IOException {
        Map<String, String> query = YmqyServer.parseForm(
                ex.getRequestURI().getRawQuery() == null ? new byte[0] : ex.getRequestURI().getRawQuery().getBytes(StandardCharsets.UTF_8));
        if (path.startsWith("ymqyservice/img/")) {
            String rel = path.substring("ymqyservice/".length());
            YmqyServer.send(ex, 200, "image/png", png(rel));
        } else if (path.startsWith("ymqyservice/upload/")) {
            Path f = uploadDir.resolve(path.substring("ymqyservice/upload/".length())).normalize();
            if (!f.startsWith(uploadDir) || !Files.isRegularFile(f)) {
                YmqyServer.send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            } else {
                YmqyServer.send(ex, 200, contentType(f.getFileName().toString()), Files.readAllBytes(f));
            }
        } else if (path.startsWith("ymqyservice/captcha/") || path.startsWith("ymqyservice/video/")) {
            byte[] body;
            synchronized (server.store()) {
                body = path.startsWith("ymqyservice/video/") ? FindHandlers.video(path.substring("ymqyservice/video/".length()))
                        : SocialHandlers.captchaPng(server.store(), path.substring("ymqyservice/captcha/".length()).replace(".png", ""));
            }
            if (body == null) YmqyServer.send(ex, 404, "text/plain; charset=utf-8", "no such file".getBytes(StandardCharsets.UTF_8));
            else YmqyServer.send(ex, 200, path.endsWith(".mp4") ? "video/mp4" : "image/png", body);
        } else if (path.startsWith("ymqyservice/h5/")) {
            String page = path.substring("ymqyservice/h5/".length());
            String html;
            synchronized (server.store()) {
                html = Pages.render(server, page, query);
            }
            if (html == null) {
                YmqyServer.send(ex, 404, "text/html; charset=utf-8", Pages.html("页面不存在", "<p>没有这个页面：" + Pages.esc(page) + "</p>").getBytes(StandardCharsets.UTF_8));
            } else {
                YmqyServer.send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            YmqyServer.send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".amr")) return "audio/amr";
        return "application/octet-stream";
    }

    // ---------------------------------------------------------------- placeholder PNGs

    /** A 64x64 solid PNG; colour from settings imageColors[rel] ("#RRGGBB") or else from the path's hash. */
    byte[] png(String rel) {
        String colour;
        synchronized (server.store()) {
            colour = Store.s(server.store().settings("imageColors"), rel);
        }
        return pngCache.computeIfAbsent(rel + "|" + colour, k -> {
            int rgb;
            if (colour.matches("#?[0-9a-fA-F]{6}")) {
                rgb = Integer.parseInt(colour.replace("#", ""), 16);
            } else {
                float hue = (rel.hashCode() & 0xffff) / 65536f;
                rgb = java.awt.Color.HSBtoRGB(hue, 0.45f, 0.85f) & 0xffffff;
            }
            return solidPng(64, 64, rgb);
        });
    }

    static byte[] solidPng(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                raw.write(0); // filter: none
                for (int x = 0; x < w; x++) {
                    raw.write((rgb >> 16) & 0xff);
                    raw.write((rgb >> 8) & 0xff);
                    raw.write(rgb & 0xff);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteBuffer ihdr = ByteBuffer.allocate(13);
            ihdr.putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
            chunk(out, "IHDR", ihdr.array());
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- uploads

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    /** Stores the file parts and answers their URLs (plain JSON, not encrypted). */
    String upload(HttpExchange ex, boolean video) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = type == null ? null : BOUNDARY.matcher(type);
        if (bm == null || !bm.find()) return Replies.error(1, "请使用multipart/form-data上传");
        List<Part> parts = parseMultipart(YmqyServer.readBody(ex), bm.group(1));
        Map<String, String> fields = new LinkedHashMap<>();
        List<Part> files = new ArrayList<>();
        for (Part p : parts) {
            if (p.fileName != null) files.add(p);
            else fields.put(p.name, new String(p.body, StandardCharsets.UTF_8));
        }
        if (files.isEmpty()) return Replies.error(1, video ? "请选择要上传的文件" : "请选择要上传的图片");
        String model = fields.getOrDefault("modelName", video ? "ymqyvoice" : "ymqyuser").replaceAll("[^A-Za-z0-9_-]", "");
        if (model.isEmpty()) model = "common";
        String day;
        synchronized (server.store()) {
            day = server.store().today().format(DateTimeFormatter.BASIC_ISO_DATE);
        }
        List<String> rels = new ArrayList<>();
        for (Part f : files) {
            String ext = "";
            int dot = f.fileName.lastIndexOf('.');
            if (dot >= 0) ext = f.fileName.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
            String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
            Path dir = uploadDir.resolve(model).resolve(day);
            Files.createDirectories(dir);
            Files.write(dir.resolve(name), f.body);
            String rel = "upload/" + model + "/" + day + "/" + name;
            rels.add(rel);
            synchronized (server.store()) {
                server.store().insert("uploads", "uploadId", Replies.obj(
                        "url", rel, "modelName", model, "fileName", f.fileName, "field", f.name,
                        "size", String.valueOf(f.body.length)));
            }
            System.out.println("[upload] " + f.name + " " + f.fileName + " (" + f.body.length + " bytes) → " + rel);
        }
        List<String> abs = new ArrayList<>();
        for (String r : rels) abs.add(server.abs(r));
        JsonObject data;
        if (video) {
            data = Replies.obj("resUrl", String.join(",", rels), "resUrlTotal", String.join(",", abs));
        } else {
            data = Replies.obj("picUrl", String.join(",", rels), "picUrlTotal", String.join(",", abs),
                    "compressUrl", String.join(",", rels), "compressUrlTotal", String.join(",", abs));
        }
        return Replies.ok(data);
    }

    static final class Part {
        String name;
        String fileName;
        byte[] body;
    }

    static List<Part> parseMultipart(byte[] body, String boundary) {
        List<Part> parts = new ArrayList<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd >= 0 && headEnd <= end) {
                String headers = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : headers.split("\r\n")) {
                    if (!line.toLowerCase().startsWith("content-disposition")) continue;
                    Matcher n = NAME.matcher(line.substring(line.indexOf(':') + 1));
                    if (n.find()) p.name = decode(n.group(1));
                    Matcher fn = FILENAME.matcher(line);
                    if (fn.find()) p.fileName = decode(fn.group(1));
                }
                int from = headEnd + 4;
                p.body = new byte[Math.max(0, end - from)];
                System.arraycopy(body, from, p.body, 0, p.body.length);
                if (p.name != null) parts.add(p);
            }
            pos = next;
        }
        return parts;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
