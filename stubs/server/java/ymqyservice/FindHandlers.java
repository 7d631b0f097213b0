/*
 * Stand-in for the app's backend (ymqyservice): the find page's adoption videos
 * (discover/mc/selectAppointVideoList, table appointVideos) and the video files they name
 * (GET ymqyservice/video/<name>, served from stubs/server/data/video: a tiny MP4 made for this).
 */
package ymqyservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import static ymqyservice.Replies.obj;
import static ymqyservice.Store.s;

final class FindHandlers {
    private FindHandlers() {
    }

    static void register(Api api) {
        api.enc("discover/mc/selectAppointVideoList", FindHandlers::videoList);
    }

    /** discover/mc/selectAppointVideoList {currentPage, pageNum} → VideoListBean {dataList: [{title, videoContent, ctimeVal, videoUrl}], pageCount}, newest first. */
    static Object videoList(Req r) {
        List<JsonObject> all = r.store.rows("appointVideos");
        all.sort(SocialHandlers.newestFirst("videoId"));
        JsonArray list = new JsonArray();
        for (JsonObject v : Replies.page(all, r.page(), r.pageSize())) {
            list.add(obj("title", s(v, "title"), "videoContent", s(v, "videoContent"), "ctimeVal", s(v, "ctime"),
                    "videoUrl", r.abs(s(v, "videoUrl"))));
        }
        return obj("dataList", list, "pageCount", Replies.pageCount(all.size(), r.pageSize()));
    }

    /** The bytes of video/<name> on the class path, or null. */
    static byte[] video(String name) throws IOException {
        if (!name.matches("[A-Za-z0-9_-]+\\.mp4")) return null;
        try (InputStream in = FindHandlers.class.getClassLoader().getResourceAsStream("video/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }
}
