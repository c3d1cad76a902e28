// Stand-in for the app's API server (with ApiServer): the data it holds, seeded from seed.json, and
// the answers of the 53 POST routes of com.dormelor.sdk.library.RetrofitApiService, computed from that
// data and the request's form fields. JSON keys are the field names of the app's entry classes.
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

final class ApiStore {

    /** A refused request: answered with the error envelope (code 400) and this message. */
    static final class ApiError extends RuntimeException {
        ApiError(String message) {
            super(message);
        }
    }

    /** What a route answers: the envelope's message and result. */
    static final class Reply {
        final String message;
        final JsonElement result;

        Reply(String message, JsonElement result) {
            this.message = message;
            this.result = result;
        }
    }

    /** A file part of a multipart request. */
    static final class Upload {
        final String fileName;
        final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    static final class User {
        int id;
        String account = "";
        String password = "";
        String nickname;
        String createTime;
        String birthday = "";
        int sex = -1;
        int loginType;
        long vipUntil;      // epoch seconds
        long pendingVip;    // seconds earned by invites, not yet activated
        final List<Integer> favourites = new ArrayList<>();
        final List<Integer> favouriteTopics = new ArrayList<>();
        final List<JsonObject> invited = new ArrayList<>();
        final Map<Integer, JsonObject> history = new LinkedHashMap<>();
    }

    static final int EPISODE_SEGMENTS = 4;
    static final String EPISODE_DURATION = "00:00:18"; // 4 segments of 4.5 s (see ApiServer)

    private final JsonObject seed;
    private final String base; // "http://127.0.0.1:<port>"
    private final Map<Integer, JsonObject> videos = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> topics = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final List<JsonObject> barrages = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, JsonArray> adSources = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1;
    private int nextCommentId = 1;
    private int nextBarrageId = 1;
    private int nextFeedbackId = 1;

    ApiStore(JsonObject seed, String base) {
        this.seed = seed;
        this.base = base;
        for (JsonElement e : seed.getAsJsonArray("videos")) {
            JsonObject v = prepareVideo(e.getAsJsonObject().deepCopy());
            videos.put(num(v, "id"), v);
        }
        for (JsonElement e : seed.getAsJsonArray("topics")) {
            JsonObject t = e.getAsJsonObject();
            topics.put(num(t, "id"), t);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(num(u, "user_id"), str(u, "create_time"));
            user.account = str(u, "account");
            user.password = str(u, "password");
            user.nickname = str(u, "nickname");
            user.sex = num(u, "sex", -1);
            user.birthday = str(u, "birthday");
            user.loginType = 1;
            if (u.has("vip_until")) {
                user.vipUntil = parseTime(str(u, "vip_until")) / 1000;
            }
            for (JsonElement id : array(u, "favourites")) {
                user.favourites.add(0, id.getAsInt());
            }
            for (JsonElement id : array(u, "favourite_topics")) {
                user.favouriteTopics.add(0, id.getAsInt());
            }
            tokens.put("seed-token-" + user.id, user.id);
            if (u.has("invited_by_user")) {
                recordInvite(users.get(num(u, "invited_by_user")), user);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            addComment(num(c, "vod_id"), num(c, "user_id"), 0, str(c, "content"), str(c, "create_at"));
        }
        for (JsonElement e : seed.getAsJsonArray("barrages")) {
            JsonObject b = e.getAsJsonObject();
            addBarrage(num(b, "vod_id"), num(b, "episode"), num(b, "user_id"),
                    str(b, "content"), num(b, "send_time"));
        }
        for (JsonElement e : seed.getAsJsonArray("feedbacks")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            f.addProperty("id", nextFeedbackId++);
            feedbacks.add(f);
        }
    }

    /** Answers one API route. */
    Reply call(String path, Map<String, String> form, Map<String, Upload> uploads, String token) {
        User user = token == null ? null : users.get(tokens.get(token));
        switch (path) {
            // start, device, account
            case "/api/public/init": return init(form, user, token);
            case "/api/public/login": return login(form);
            case "/api/public/register": return register(form);
            case "/api/user/info": return userInfo(need(user));
            case "/api/public/get_sys_conf": return sysConf(form);
            case "/api/ad/get_list": return ok(adList());
            case "/api/ad/get_clipbrd": return ok(new JsonPrimitive(str(seed, "clipboard")));
            case "/api/user/send_msg": return sendSms(form);
            case "/api/user/active_vip": return activeVip(need(user));
            case "/api/user/get_activity": return ok(seed.get("activity"));
            // home, channels, topics
            case "/api/channel/get_list": return ok(seed.get("channels"));
            case "/api/channel/get_info": return channelInfo(form);
            case "/api/topic/list": return topicList(form);
            case "/api/topic/vod_list": return topicVideos(form, user);
            case "/api/topic/change": return topicChange(form);
            // search and filter
            case "/api/search/hot_search": return hotSearch();
            case "/api/search/suggest": return suggest(form);
            case "/api/search/result": return search(form);
            case "/api/search/screen": return screen(form);
            case "/api/search/recommend": return recommend(form, user);
            case "/api/type/get_list": return ok(filters());
            // video detail and play
            case "/api/video/result": return videoDetail(form, true);
            case "/api/video/collection_list": return videoDetail(form, false);
            case "/api/video/collection": return episodeDetail(form);
            case "/api/invited/vod_share": return vodShare(form, user);
            case "/api/discuss/get_list_new": return commentList(form);
            case "/api/discuss/add": return commentAdd(form, needAccount(user));
            case "/api/discuss/remove": return commentRemove(form, needAccount(user));
            case "/api/barrage/get_list": return barrageList(form);
            case "/api/barrage/add": return barrageAdd(form, need(user));
            case "/api/user_history/add": return historyAdd(form, need(user));
            // favourites
            case "/api/user_vod/add": return favouriteAdd(form, needAccount(user));
            case "/api/user_vod/get_list": return favouriteList(form, need(user));
            case "/api/user_vod/remove": return favouriteRemove(form, need(user), false);
            case "/api/user_vod/remove_topic": return favouriteRemove(form, need(user), true);
            // feedback and uploads
            case "/api/public/feedback": return feedbackAdd(form, user);
            case "/api/user/feedback_list": return feedbackList(need(user));
            case "/api/public/upload_file": return upload(uploads);
            // invites
            case "/api/invited/my_spread": return mySpread(need(user));
            case "/api/user/my_invited": return myInvited(need(user));
            // statistics: stored in the server's request log (see ApiServer.requests)
            case "/api/log/vod":
            case "/api/user/down":
                video(form.get("vod_id"));
                return new Reply("ok", new JsonPrimitive("ok"));
            case "/api/log/ad":
            case "/api/log/analysis":
            case "/api/data/action":
                return new Reply("ok", new JsonPrimitive("ok"));
            default:
                return null;
        }
    }

    // ---- start, device, account ----

    private Reply init(Map<String, String> form, User user, String token) {
        if (user == null) {
            user = newUser(0, now());
            user.nickname = "游客" + user.id;
            User inviter = byInviteCode(form.get("invited_by"));
            if (inviter != null) {
                recordInvite(inviter, user);
            }
            token = newToken(user);
        }
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("token", token);
        info.addProperty("login_type", user.loginType);
        info.addProperty("create_time", user.createTime);
        JsonObject result = new JsonObject();
        result.add("user_info", info);
        result.add("sys_conf", seed.get("sys_conf"));
        return ok(result);
    }

    private Reply login(Map<String, String> form) {
        String account = text(form, "account");
        String password = text(form, "password");
        if (account.isEmpty() || password.isEmpty()) {
            throw new ApiError("请输入账号和密码");
        }
        for (User u : users.values()) {
            if (u.loginType > 0 && u.account.equals(account)) {
                if (!u.password.equals(password)) {
                    break;
                }
                return new Reply("登录成功", accountResult(u, newToken(u)));
            }
        }
        throw new ApiError("账号或密码错误");
    }

    private Reply register(Map<String, String> form) {
        String account = text(form, "account");
        String password = text(form, "password");
        if (account.length() < 6 || !account.matches("[A-Za-z0-9]+")) {
            throw new ApiError("账号需为6位以上字母或数字");
        }
        if (password.length() < 6 || !password.matches("[A-Za-z0-9]+")) {
            throw new ApiError("密码需为6位以上字母或数字");
        }
        for (User u : users.values()) {
            if (u.account.equals(account)) {
                throw new ApiError("该账号已被注册");
            }
        }
        User user = newUser(0, now());
        user.account = account;
        user.password = password;
        user.nickname = "用户" + user.id;
        user.loginType = 1;
        return new Reply("注册成功", accountResult(user, newToken(user)));
    }

    private JsonObject accountResult(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("account", u.account);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head_img", headImg(u.id));
        o.addProperty("token", token);
        return o;
    }

    private Reply userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", u.id);
        o.addProperty("account", u.account);
        o.addProperty("nickname", u.nickname);
        o.addProperty("head_img", headImg(u.id));
        o.addProperty("sex", u.sex);
        o.addProperty("birthday", u.birthday);
        o.addProperty("is_update", u.sex >= 0 && !u.birthday.isEmpty() ? 1 : 0);
        o.addProperty("is_vip", u.vipUntil > System.currentTimeMillis() / 1000 ? 1 : 0);
        o.addProperty("vip_validity", u.vipUntil);
        o.addProperty("invited_count", u.invited.size());
        o.addProperty("invite_code", inviteCode(u));
        int replied = 0;
        for (JsonObject f : feedbacks) {
            if (num(f, "user_id") == u.id && !str(f, "reply").isEmpty()) {
                replied = 1;
            }
        }
        o.addProperty("has_feedback", replied);
        JsonArray ages = new JsonArray();
        for (String a : new String[]{"00后", "95后", "90后", "85后", "80后", "其他"}) {
            ages.add(a);
        }
        o.add("age_list", ages);
        return ok(o);
    }

    private Reply sysConf(Map<String, String> form) {
        JsonElement value = seed.getAsJsonObject("conf").get(text(form, "conf_key"));
        if (value == null) {
            throw new ApiError("配置不存在");
        }
        return ok(value);
    }

    /** A position whose sources (in this order) replace the seed's ad_sources. */
    void setAdSources(int position, int... sources) {
        JsonArray list = new JsonArray();
        for (int source : sources) {
            list.add(source);
        }
        adSources.put(position, list);
    }

    /** ad_position_N lists, one source per stand-in ad SDK (4 = Moqi, 5 = Adcash). */
    private JsonObject adList() {
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> position : seed.getAsJsonObject("ad_types").entrySet()) {
            int n = Integer.parseInt(position.getKey());
            JsonArray list = new JsonArray();
            int i = 0;
            for (JsonElement source : adSources.getOrDefault(n, seed.getAsJsonArray("ad_sources"))) {
                i++;
                JsonObject ad = new JsonObject();
                ad.addProperty("ad_id", n * 10 + i);
                ad.addProperty("ad_type", position.getValue().getAsInt());
                ad.addProperty("ad_source_id", source.getAsInt());
                ad.addProperty("sdk_ad_id", (source.getAsInt() == 4 ? "mq-" : "ac-") + n);
                ad.addProperty("num", i);
                ad.addProperty("new_user_has_ad", 1);
                list.add(ad);
            }
            result.add("ad_position_" + n, list);
        }
        result.addProperty("ad_source_13", str(seed, "ad_source_13"));
        return result;
    }

    private Reply sendSms(Map<String, String> form) {
        String phone = text(form, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new ApiError("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        // No SMS here: the code is the result.
        return new Reply("验证码已发送", new JsonPrimitive(code));
    }

    String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Checks an SMS code when the request carries one (the verify step of detail/collection). */
    private void checkSms(Map<String, String> form) {
        String phone = text(form, "phone");
        String code = text(form, "code");
        if (!phone.isEmpty() || !code.isEmpty()) {
            if (!code.equals(smsCodes.get(phone))) {
                throw new ApiError("验证码错误");
            }
        }
    }

    private Reply activeVip(User u) {
        JsonObject o = new JsonObject();
        if (u.pendingVip <= 0) {
            o.addProperty("msg", "暂无可激活的免广告奖励");
            return ok(o);
        }
        long now = System.currentTimeMillis() / 1000;
        u.vipUntil = Math.max(u.vipUntil, now) + u.pendingVip;
        o.addProperty("msg", "已激活" + (u.pendingVip / 86400) + "天免广告特权");
        u.pendingVip = 0;
        return ok(o);
    }

    // ---- home, channels, topics ----

    private Reply channelInfo(Map<String, String> form) {
        int channel = num(form, "channel_id", 0);
        List<JsonObject> modules = new ArrayList<>();
        for (JsonObject t : topics.values()) {
            if (num(t, "kind") == 3 && num(t, "channel_id") == channel) {
                modules.add(t);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject m : page(modules, form, 10)) {
            result.add(module(m));
        }
        return ok(result);
    }

    /** One home module (SYMultipleEntry); module_id is the topic that "more" and "change" read. */
    private JsonObject module(JsonObject m) {
        JsonObject o = new JsonObject();
        int type = num(m, "type");
        o.addProperty("module_id", num(m, "id"));
        o.addProperty("module_name", str(m, "module_name"));
        o.addProperty("type", type);
        o.addProperty("is_title", num(m, "is_title", 1));
        o.addProperty("is_more", num(m, "is_more", 0));
        o.addProperty("is_change", num(m, "is_change", 0));
        JsonArray blocks = new JsonArray();
        if (type == 1) {
            // slide: one banner per video
            for (JsonObject v : limit(topicVideos(m), num(m, "size", 5))) {
                JsonObject b = new JsonObject();
                b.addProperty("topic_id", num(m, "id"));
                b.addProperty("block_name", str(v, "vod_name"));
                b.addProperty("banner_pic", str(v, "vod_pic"));
                b.addProperty("content", str(v, "vod_name"));
                b.addProperty("jump_type", 1);
                b.addProperty("jump_url", "");
                b.add("vod_info", card(v));
                blocks.add(b);
            }
        } else if (type == 10) {
            // special list: one block per topic
            for (JsonElement id : array(m, "topics")) {
                JsonObject t = topics.get(id.getAsInt());
                JsonObject b = new JsonObject();
                b.addProperty("topic_id", num(t, "id"));
                b.addProperty("block_name", str(t, "name"));
                b.addProperty("banner_pic", topicIcon(t));
                b.addProperty("content", str(t, "content"));
                b.addProperty("jump_type", 7);
                b.addProperty("jump_url", String.valueOf(num(t, "id")));
                b.add("vod_list", cards(limit(topicVideos(t), 3)));
                blocks.add(b);
            }
        } else {
            JsonObject b = new JsonObject();
            b.addProperty("topic_id", num(m, "id"));
            b.addProperty("block_name", str(m, "module_name"));
            b.add("vod_list", cards(limit(topicVideos(m), num(m, "size", 6))));
            blocks.add(b);
        }
        o.add("block_list", blocks);
        return o;
    }

    private Reply topicList(Map<String, String> form) {
        int kind = num(form, "type_id", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : topics.values()) {
            if (num(t, "kind") == kind) {
                list.add(t);
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject t : page(list, form, 20)) {
            result.add(topicInfo(t, null));
        }
        return ok(result);
    }

    private JsonObject topicInfo(JsonObject t, User user) {
        JsonObject o = new JsonObject();
        o.addProperty("id", num(t, "id"));
        o.addProperty("name", str(t, "name").isEmpty() ? str(t, "module_name") : str(t, "name"));
        o.addProperty("icon", topicIcon(t));
        o.addProperty("content", str(t, "content"));
        o.addProperty("vod_num", topicVideos(t).size());
        o.addProperty("is_collect", user != null && user.favouriteTopics.contains(num(t, "id")) ? 1 : 0);
        int collectors = 0;
        for (User u : users.values()) {
            collectors += u.favouriteTopics.contains(num(t, "id")) ? 1 : 0;
        }
        o.addProperty("collect_num", collectors);
        return o;
    }

    private Reply topicVideos(Map<String, String> form, User user) {
        JsonObject t = topic(form.get("topic_id"));
        JsonObject o = topicInfo(t, user);
        o.add("vod_list", cards(page(topicVideos(t), form, 10)));
        return ok(o);
    }

    /** "Change batch": psize videos of the topic, those not shown yet (not_vod_ids) first. */
    private Reply topicChange(Map<String, String> form) {
        JsonObject t = topic(form.get("topic_id"));
        Set<Integer> shown = ids(form.get("not_vod_ids"));
        List<JsonObject> fresh = new ArrayList<>();
        List<JsonObject> seen = new ArrayList<>();
        for (JsonObject v : topicVideos(t)) {
            (shown.contains(num(v, "id")) ? seen : fresh).add(v);
        }
        fresh.addAll(seen);
        return ok(cards(limit(fresh, num(form, "psize", 6))));
    }

    /** The videos of a topic/rank/module: its ids, plus the videos its type_pid/tag select, sorted. */
    private List<JsonObject> topicVideos(JsonObject t) {
        List<JsonObject> list = new ArrayList<>();
        Set<Integer> added = new LinkedHashSet<>();
        for (JsonElement id : array(t, "ids")) {
            if (videos.containsKey(id.getAsInt()) && added.add(id.getAsInt())) {
                list.add(videos.get(id.getAsInt()));
            }
        }
        boolean filtered = t.has("type_pid") || t.has("tag");
        if (filtered || !t.has("ids")) {
            for (JsonObject v : videos.values()) {
                if ((!t.has("type_pid") || num(v, "type_pid") == num(t, "type_pid"))
                        && (!t.has("tag") || hasTag(v, str(t, "tag"))) && added.add(num(v, "id"))) {
                    list.add(v);
                }
            }
        }
        sort(list, str(t, "sort"));
        return list;
    }

    // ---- search and filter ----

    private Reply hotSearch() {
        List<JsonObject> list = new ArrayList<>(videos.values());
        sort(list, "最热");
        JsonArray result = new JsonArray();
        for (JsonObject v : limit(list, 10)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(v, "id"));
            o.addProperty("name", str(v, "vod_name"));
            o.addProperty("type_pid", num(v, "type_pid"));
            result.add(o);
        }
        return ok(result);
    }

    private Reply suggest(Map<String, String> form) {
        String kw = text(form, "kw").toLowerCase();
        JsonArray result = new JsonArray();
        if (kw.isEmpty()) {
            return ok(result);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (str(v, "vod_name").toLowerCase().contains(kw)) {
                list.add(v);
            }
        }
        sort(list, "最热");
        for (JsonObject v : limit(list, 10)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", num(v, "id"));
            o.addProperty("vod_name", str(v, "vod_name"));
            o.addProperty("type_pid", num(v, "type_pid"));
            result.add(o);
        }
        return ok(result);
    }

    /** Keyword search over title, actors and director (title matches first), optional type_pid. */
    private Reply search(Map<String, String> form) {
        String kw = text(form, "kw").toLowerCase();
        if (kw.isEmpty()) {
            throw new ApiError("请输入搜索内容");
        }
        int typePid = num(form, "type_pid", 0);
        List<JsonObject> byName = new ArrayList<>();
        List<JsonObject> byPeople = new ArrayList<>();
        for (JsonObject v : videos.values()) {
            if (typePid != 0 && num(v, "type_pid") != typePid) {
                continue;
            }
            if (str(v, "vod_name").toLowerCase().contains(kw)) {
                byName.add(v);
            } else if (str(v, "vod_actor").toLowerCase().contains(kw) || str(v, "vod_director").toLowerCase().contains(kw)) {
                byPeople.add(v);
            }
        }
        sort(byName, "最热");
        sort(byPeople, "最热");
        byName.addAll(byPeople);
        return ok(cards(page(byName, form, 10)));
    }

    /** Channel filter (type_id = type_pid, type = tag, area, year, sort) or one uploader's videos. */
    private Reply screen(Map<String, String> form) {
        List<JsonObject> list = new ArrayList<>();
        int uploader = num(form, "upload_user_id", 0);
        if (uploader > 0) {
            for (JsonObject v : videos.values()) {
                if (num(v, "upload_user_id") == uploader) {
                    list.add(v);
                }
            }
            sort(list, "最新");
            return ok(cards(page(list, form, 12)));
        }
        int typePid = num(form, "type_id", 0);
        String tag = choice(form, "type");
        String area = choice(form, "area");
        String year = choice(form, "year");
        int oldest = Integer.MAX_VALUE;
        for (JsonElement y : seed.getAsJsonArray("years")) {
            if (y.getAsString().matches("\\d+")) {
                oldest = Math.min(oldest, Integer.parseInt(y.getAsString()));
            }
        }
        for (JsonObject v : videos.values()) {
            if (typePid != 0 && num(v, "type_pid") != typePid) continue;
            if (!tag.isEmpty() && !hasTag(v, tag)) continue;
            if (!area.isEmpty() && !str(v, "vod_area").equals(area)) continue;
            if (!year.isEmpty()) {
                int y = num(v, "vod_year");
                boolean match = year.matches("\\d+") ? y == Integer.parseInt(year) : y < oldest; // "更早"
                if (!match) continue;
            }
            list.add(v);
        }
        sort(list, text(form, "sort"));
        return ok(cards(page(list, form, 12)));
    }

    /** Guess-you-like: the kinds the user watched most first, then the most watched. */
    private Reply recommend(Map<String, String> form, User user) {
        final Map<Integer, Integer> watched = new HashMap<>();
        if (user != null) {
            for (Integer vodId : user.history.keySet()) {
                JsonObject v = videos.get(vodId);
                if (v != null) {
                    Integer n = watched.get(num(v, "type_pid"));
                    watched.put(num(v, "type_pid"), n == null ? 1 : n + 1);
                }
            }
        }
        List<JsonObject> list = new ArrayList<>(videos.values());
        sort(list, "最热");
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                Integer x = watched.get(num(a, "type_pid"));
                Integer y = watched.get(num(b, "type_pid"));
                return (y == null ? 0 : y) - (x == null ? 0 : x);
            }
        });
        return ok(cards(page(list, form, 6)));
    }

    /** ChannnelFilterEntry list: one per kind, with its type/area/year/sort choices. */
    private JsonArray filters() {
        JsonArray result = new JsonArray();
        for (Map.Entry<String, JsonElement> kind : seed.getAsJsonObject("types").entrySet()) {
            int typePid = Integer.parseInt(kind.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("id", typePid);
            o.addProperty("name", kindName(typePid));
            JsonArray msg = new JsonArray();
            msg.add(choices("type", kind.getValue().getAsJsonArray(), true));
            msg.add(choices("area", seed.getAsJsonArray("areas"), true));
            msg.add(choices("year", seed.getAsJsonArray("years"), true));
            msg.add(choices("sort", seed.getAsJsonArray("sorts"), false));
            o.add("msg", msg);
            result.add(o);
        }
        return result;
    }

    private static JsonObject choices(String name, JsonArray values, boolean all) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        JsonArray data = new JsonArray();
        if (all) {
            data.add("全部");
        }
        data.addAll(values);
        o.add("data", data);
        return o;
    }

    // ---- video detail and play ----

    /** Detail (VideoDetailEntity) with episodes and seasons; the detail page also counts a view. */
    private Reply videoDetail(Map<String, String> form, boolean view) {
        JsonObject v = video(form.get("vod_id"));
        if (view) {
            checkSms(form);
            v.addProperty("vod_hits", num(v, "vod_hits") + 1);
        }
        JsonObject o = card(v);
        o.addProperty("server_time", System.currentTimeMillis() / 1000);
        // a video seeded with "verify": 2 asks for the SMS check until the request carries a right code,
        // one with "verify": 1 for the slide check (its page) until it carries the slide values
        int verify = num(v, "verify", 0);
        boolean passed = verify == 1 ? !text(form, "session_id").isEmpty() && !text(form, "sig").isEmpty()
                && !text(form, "nc_token").isEmpty() : !text(form, "code").isEmpty();
        o.addProperty("vid", view && !passed ? verify : 0);
        o.addProperty("check_page_url", view && !passed && verify == 1 ? base + "/verify/slide.html" : "");
        JsonArray episodes = new JsonArray();
        for (int n = 1; n <= num(v, "vod_serial"); n++) {
            episodes.add(episode(v, n));
        }
        o.add("vod_collection", episodes);
        JsonArray seasons = new JsonArray();
        if (v.has("series")) {
            for (JsonObject other : videos.values()) {
                if (str(other, "series").equals(str(v, "series"))) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", num(other, "id"));
                    s.addProperty("extra_name", str(other, "extra_name"));
                    seasons.add(s);
                }
            }
        }
        o.add("extra_list", seasons);
        return ok(o);
    }

    /** One episode (VideoDetailBean) with a fresh play token. */
    private Reply episodeDetail(Map<String, String> form) {
        JsonObject v = video(form.get("vod_id"));
        int episodeId = num(form, "collection_id", 0);
        int n = episodeId - num(v, "id") * 1000;
        if (n < 1 || n > num(v, "vod_serial")) {
            throw new ApiError("剧集不存在");
        }
        checkSms(form);
        return ok(episode(v, n));
    }

    private JsonObject episode(JsonObject v, int n) {
        int vodId = num(v, "id");
        int typePid = num(v, "type_pid");
        String curTime = String.valueOf(System.currentTimeMillis() / 1000);
        String url = base + "/media/" + vodId + "/" + n + ".m3u8";
        JsonObject e = new JsonObject();
        e.addProperty("id", vodId * 1000 + n);
        e.addProperty("vod_id", vodId);
        e.addProperty("collection", n);
        e.addProperty("title", typePid == 1 ? "正片" : typePid == 3 ? "第" + n + "期" : "第" + n + "集");
        e.addProperty("title_desc", typePid == 3 ? str(v, "vod_name") + " 第" + n + "期" : "");
        e.addProperty("vod_url", url);
        e.addProperty("orginal_url", url);
        e.addProperty("tc_vod_url", "");
        e.addProperty("ck", str(seed.getAsJsonObject("conf"), "udp_url"));
        e.addProperty("cur_time", curTime);
        e.addProperty("vod_token", Integer.toHexString((vodId + ":" + n + ":" + curTime).hashCode()));
        e.addProperty("duration", EPISODE_DURATION);
        e.addProperty("is_p2p", 0);
        e.addProperty("is_ad", 0);
        e.addProperty("vid", 0);
        e.addProperty("check_page_url", "");
        e.add("official_json", new JsonArray());
        // more lines (type 2 sources) of the episode, as a JSON text, where the seed names some
        JsonArray lines = new JsonArray();
        if (v.has("lines")) {
            for (JsonElement line : v.getAsJsonArray("lines")) {
                JsonObject l = new JsonObject();
                l.addProperty("zname", line.getAsString());
                l.addProperty("url", url + "?line=" + (lines.size() + 2));
                lines.add(l);
            }
        }
        e.addProperty("m3u8_json", lines.size() == 0 ? "" : lines.toString());
        e.addProperty("jx_json", "");
        return e;
    }

    private Reply vodShare(Map<String, String> form, User user) {
        JsonObject v = video(form.get("vod_id"));
        JsonObject o = new JsonObject();
        o.addProperty("vod_id", num(v, "id"));
        o.addProperty("vod_name", str(v, "vod_name"));
        o.addProperty("vod_pic", str(v, "vod_pic"));
        o.addProperty("wx_app_url", base + "/share?vod_id=" + num(v, "id")
                + (user == null ? "" : "&code=" + inviteCode(user)));
        return ok(o);
    }

    // comments: newest first, paged by last_discuss_id
    private Reply commentList(Map<String, String> form) {
        int vodId = num(video(form.get("vod_id")), "id");
        int last = num(form, "last_discuss_id", 0);
        int total = 0;
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : comments) {
            if (num(c, "vod_id") == vodId) {
                total++;
                if (num(c, "pid") == 0 && (last <= 0 || num(c, "id") < last)) {
                    top.add(c);
                }
            }
        }
        Collections.reverse(top);
        JsonArray list = new JsonArray();
        for (JsonObject c : limit(top, num(form, "psize", 10))) {
            list.add(commentView(c));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_discuss_num", total);
        o.add("list", list);
        return ok(o);
    }

    private Reply commentAdd(Map<String, String> form, User user) {
        int vodId = num(video(form.get("vod_id")), "id");
        String content = text(form, "content");
        if (content.length() < 2) {
            throw new ApiError("评论内容至少2个字");
        }
        if (content.length() > 200) {
            throw new ApiError("评论内容不能超过200字");
        }
        int parent = num(form, "discuss_id", 0);
        if (parent > 0) {
            JsonObject p = comment(parent);
            if (p == null || num(p, "vod_id") != vodId) {
                throw new ApiError("评论不存在");
            }
        }
        JsonObject c = addComment(vodId, user.id, parent, content, now());
        JsonObject o = new JsonObject();
        o.addProperty("id", num(c, "id"));
        o.addProperty("pid", parent);
        o.addProperty("discuss_count", 0);
        return new Reply("发布成功", o);
    }

    private Reply commentRemove(Map<String, String> form, User user) {
        JsonObject c = comment(num(form, "discuss_id", 0));
        if (c == null) {
            throw new ApiError("评论不存在");
        }
        if (num(c, "user_id") != user.id) {
            throw new ApiError("只能删除自己的评论");
        }
        int id = num(c, "id");
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (num(comments.get(i), "id") == id || num(comments.get(i), "pid") == id) {
                comments.remove(i);
            }
        }
        return new Reply("删除成功", new JsonPrimitive("删除成功"));
    }

    private JsonObject addComment(int vodId, int userId, int pid, String content, String createAt) {
        JsonObject c = new JsonObject();
        c.addProperty("id", nextCommentId++);
        c.addProperty("pid", pid);
        c.addProperty("vod_id", vodId);
        c.addProperty("user_id", userId);
        c.addProperty("content", content);
        c.addProperty("create_at", createAt);
        comments.add(c);
        return c;
    }

    private JsonObject comment(int id) {
        for (JsonObject c : comments) {
            if (num(c, "id") == id) {
                return c;
            }
        }
        return null;
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject o = c.deepCopy();
        int replies = 0;
        for (JsonObject r : comments) {
            if (num(r, "pid") == num(c, "id")) {
                replies++;
            }
        }
        o.addProperty("discuss_count", replies);
        User author = users.get(num(c, "user_id"));
        JsonObject info = new JsonObject();
        info.addProperty("user_id", num(c, "user_id"));
        info.addProperty("nickname", author == null ? "匿名用户" : author.nickname);
        info.addProperty("head_img", headImg(num(c, "user_id")));
        o.add("user_info", info);
        return o;
    }

    // barrage (danmaku) per episode ("collection" = the episode's collection number), by send_time in seconds
    private Reply barrageList(Map<String, String> form) {
        int vodId = num(video(form.get("vod_id")), "id");
        int episode = num(form, "collection", 0);
        int from = num(form, "start_time", 0);
        int to = num(form, "end_time", Integer.MAX_VALUE);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : barrages) {
            if (num(b, "vod_id") == vodId && num(b, "collection") == episode
                    && num(b, "send_time") >= from && num(b, "send_time") <= to) {
                list.add(b);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return num(a, "send_time") - num(b, "send_time");
            }
        });
        JsonArray result = new JsonArray();
        for (JsonObject b : list) {
            result.add(b);
        }
        return ok(result);
    }

    private Reply barrageAdd(Map<String, String> form, User user) {
        int vodId = num(video(form.get("vod_id")), "id");
        String content = text(form, "content");
        if (content.isEmpty()) {
            throw new ApiError("弹幕内容不能为空");
        }
        if (content.length() > 50) {
            throw new ApiError("弹幕内容不能超过50字");
        }
        addBarrage(vodId, num(form, "collection", 0), user.id, content, num(form, "send_time", 0));
        return new Reply("发送成功", new JsonPrimitive("ok"));
    }

    private void addBarrage(int vodId, int episode, int userId, String content, int sendTime) {
        JsonObject b = new JsonObject();
        b.addProperty("id", nextBarrageId++);
        b.addProperty("vod_id", vodId);
        b.addProperty("collection", episode);
        b.addProperty("user_id", userId);
        b.addProperty("content", content);
        b.addProperty("send_time", sendTime);
        barrages.add(b);
    }

    /** Watch time per video (the latest report wins); read back by the recommendations. */
    private Reply historyAdd(Map<String, String> form, User user) {
        int vodId = num(video(form.get("vod_id")), "id");
        JsonObject h = new JsonObject();
        h.addProperty("vod_id", vodId);
        h.addProperty("collection_id", num(form, "collection_id", 0));
        h.addProperty("view_time", num(form, "view_time", 0));
        h.addProperty("total_time", num(form, "total_time", 0));
        h.addProperty("vod_time", num(form, "vod_time", 0));
        h.addProperty("update_time", now());
        user.history.remove(vodId);
        user.history.put(vodId, h);
        return new Reply("ok", new JsonPrimitive("ok"));
    }

    // ---- favourites: videos (type 1) and topics (type 2) ----

    private Reply favouriteAdd(Map<String, String> form, User user) {
        // a topic: type 2 (as get_list names it) or a topic_id without a vod_id
        if (num(form, "type", 1) == 2 || !text(form, "topic_id").isEmpty() && text(form, "vod_id").isEmpty()) {
            JsonObject t = topic(text(form, "topic_id").isEmpty() ? form.get("vod_id") : form.get("topic_id"));
            Integer id = num(t, "id");
            if (!user.favouriteTopics.contains(id)) {
                user.favouriteTopics.add(0, id);
            }
            JsonObject o = topicInfo(t, user);
            o.addProperty("topic_id", id);
            o.addProperty("type", 2);
            return new Reply("收藏成功", o);
        }
        JsonObject v = video(form.get("vod_id"));
        Integer id = num(v, "id");
        if (!user.favourites.contains(id)) {
            user.favourites.add(0, id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vod_id", id);
        o.addProperty("type_pid", num(v, "type_pid"));
        o.addProperty("type_id", num(v, "type_id"));
        return new Reply("收藏成功", o);
    }

    private Reply favouriteList(Map<String, String> form, User user) {
        JsonArray result = new JsonArray();
        if (num(form, "type", 1) == 2) {
            for (Integer id : user.favouriteTopics) {
                result.add(topicInfo(topics.get(id), user));
            }
            return ok(result);
        }
        int typePid = num(form, "type_pid", 0);
        for (Integer id : user.favourites) {
            JsonObject v = videos.get(id);
            if (typePid == 0 || num(v, "type_pid") == typePid) {
                result.add(card(v));
            }
        }
        return ok(result);
    }

    private Reply favouriteRemove(Map<String, String> form, User user, boolean topic) {
        Set<Integer> ids = ids(form.get(topic ? "topic_ids" : "vod_ids"));
        if (ids.isEmpty()) {
            throw new ApiError(topic ? "请选择要删除的专题" : "请选择要删除的视频");
        }
        (topic ? user.favouriteTopics : user.favourites).removeAll(ids);
        return new Reply("删除成功", new JsonPrimitive("删除成功"));
    }

    // ---- feedback and uploads ----

    private Reply feedbackAdd(Map<String, String> form, User user) {
        int type = num(form, "type", 1);
        String content = text(form, "content");
        String tags = text(form, "tags");
        if (type == 1 && num(form, "vod_id", 0) == 0 && content.length() < 6) { // a video's report may be tags only
            throw new ApiError(content.isEmpty() ? "请输入内容" : "至少输入6个字");
        }
        if (content.isEmpty() && tags.isEmpty()) {
            throw new ApiError("请选择或填写反馈内容");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextFeedbackId++);
        f.addProperty("user_id", user == null ? 0 : user.id);
        f.addProperty("type", type);
        f.addProperty("content", content);
        f.addProperty("tags", tags);
        f.addProperty("imgs", text(form, "imgs"));
        f.addProperty("vod_id", num(form, "vod_id", 0));
        f.addProperty("collection", num(form, "collection", 0));
        f.addProperty("score", num(form, "score", 0));
        f.addProperty("create_at", now());
        f.addProperty("reply", "");
        feedbacks.add(f);
        return new Reply("提交成功，感谢您的反馈", new JsonPrimitive("ok"));
    }

    private Reply feedbackList(User user) {
        JsonArray result = new JsonArray();
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            if (num(feedbacks.get(i), "user_id") == user.id) {
                result.add(feedbacks.get(i));
            }
        }
        return ok(result);
    }

    private Reply upload(Map<String, Upload> uploads) {
        Upload file = uploads.get("file");
        if (file == null || file.bytes.length == 0) {
            throw new ApiError("请选择文件");
        }
        String name = (files.size() + 1) + "_" + file.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, file.bytes);
        JsonObject o = new JsonObject();
        o.addProperty("file_name", "/upload/" + name);
        o.addProperty("url", base + "/upload/" + name);
        return new Reply("上传成功", o);
    }

    /** An uploaded file by the name upload_file answered, or null. */
    byte[] file(String name) {
        return files.get(name);
    }

    // ---- invites ----

    private Reply mySpread(User u) {
        JsonObject invite = seed.getAsJsonObject("invite");
        JsonObject o = new JsonObject();
        o.addProperty("invited_by", inviteCode(u));
        o.addProperty("invited_count", u.invited.size());
        o.addProperty("invited_reward", num(invite, "invited_reward"));
        o.addProperty("wx_app_url", base + "/share?code=" + inviteCode(u));
        o.add("invited_conf", invite.get("invited_conf"));
        return ok(o);
    }

    private Reply myInvited(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("invited_count", u.invited.size());
        JsonArray list = new JsonArray();
        for (int i = u.invited.size() - 1; i >= 0; i--) {
            list.add(u.invited.get(i));
        }
        o.add("invited_list", list);
        return ok(o);
    }

    private void recordInvite(User inviter, User invitee) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", invitee.id);
        r.addProperty("nickname", invitee.nickname);
        r.addProperty("head_img", headImg(invitee.id));
        r.addProperty("create_time", invitee.createTime);
        inviter.invited.add(r);
        inviter.pendingVip += num(seed.getAsJsonObject("invite"), "invited_reward");
    }

    private User byInviteCode(String code) {
        for (User u : users.values()) {
            if (code != null && inviteCode(u).equalsIgnoreCase(code.trim())) {
                return u;
            }
        }
        return null;
    }

    private static String inviteCode(User u) {
        return "U" + (100000 + u.id);
    }

    // ---- users and tokens ----

    private User newUser(int id, String createTime) {
        User u = new User();
        u.id = id > 0 ? id : nextUserId;
        nextUserId = Math.max(nextUserId, u.id + 1);
        u.createTime = createTime;
        users.put(u.id, u);
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    private static User need(User user) {
        if (user == null) {
            throw new ApiError("请先登录");
        }
        return user;
    }

    /** Comments and favourites need a registered account, not a device (guest) user. */
    private static User needAccount(User user) {
        if (need(user).loginType == 0) {
            throw new ApiError("请先登录");
        }
        return user;
    }

    // ---- videos ----

    /** Fills the derived fields of a seeded video once. */
    private JsonObject prepareVideo(JsonObject v) {
        int id = num(v, "id");
        int typePid = num(v, "type_pid");
        if (!v.has("vod_total")) {
            v.addProperty("vod_total", 1);
            v.addProperty("vod_serial", 1);
            v.addProperty("vod_isend", 1);
        }
        v.addProperty("vod_pic", base + "/img/vod/" + id + ".png");
        v.addProperty("coverUrl", base + "/img/vod/" + id + ".png");
        JsonArray kinds = seed.getAsJsonObject("types").getAsJsonArray(String.valueOf(typePid));
        String firstTag = str(v, "vod_tag").split(",")[0];
        for (int i = 0; i < kinds.size(); i++) {
            if (kinds.get(i).getAsString().equals(firstTag)) {
                v.addProperty("type_id", typePid * 100 + i + 1);
            }
        }
        String state = typePid == 1 ? "HD"
                : num(v, "vod_isend") == 1 ? num(v, "vod_total") + (typePid == 3 ? "期全" : "集全")
                : "更新至" + num(v, "vod_serial") + (typePid == 3 ? "期" : "集");
        v.addProperty("remarks", state);
        v.addProperty("collection_new_title", state);
        v.addProperty("icon_type", num(v, "vod_isend") == 1 ? 0 : 1);
        v.addProperty("vod_from_id", id);
        v.addProperty("is_share", 0);
        v.addProperty("hide_ad", 0);
        v.addProperty("is_selected", num(v, "is_selected", 0));
        v.addProperty("vid", 0);
        int uploader = num(v, "upload_user_id", 0);
        v.addProperty("upload_user_id", uploader);
        return v;
    }

    /** A video as list items show it (VideoDetailEntity without episodes). */
    private JsonObject card(JsonObject v) {
        JsonObject o = v.deepCopy();
        o.remove("series");
        User uploader = users.get(num(v, "upload_user_id"));
        o.addProperty("upload_user_name", uploader == null ? "" : uploader.nickname);
        o.addProperty("upload_user_head_img", uploader == null ? "" : headImg(uploader.id));
        return o;
    }

    private JsonArray cards(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject v : list) {
            a.add(card(v));
        }
        return a;
    }

    private JsonObject video(String id) {
        JsonObject v = videos.get(parseInt(id, -1));
        if (v == null) {
            throw new ApiError("视频不存在或已下架");
        }
        return v;
    }

    /** The number of episodes of a video, or 0 when there is no such video (for the media routes). */
    int episodes(int vodId) {
        JsonObject v = videos.get(vodId);
        return v == null ? 0 : num(v, "vod_serial");
    }

    private JsonObject topic(String id) {
        JsonObject t = topics.get(parseInt(id, -1));
        if (t == null) {
            throw new ApiError("专题不存在");
        }
        return t;
    }

    private String topicIcon(JsonObject t) {
        return base + "/img/topic/" + num(t, "id") + ".png";
    }

    private String headImg(int userId) {
        return base + "/img/user/" + userId + ".png";
    }

    private String kindName(int typePid) {
        for (JsonElement c : seed.getAsJsonArray("channels")) {
            if (num(c.getAsJsonObject(), "vod_type_id") == typePid) {
                return str(c.getAsJsonObject(), "channel_name");
            }
        }
        return "";
    }

    private static boolean hasTag(JsonObject v, String tag) {
        for (String t : str(v, "vod_tag").split(",")) {
            if (t.trim().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** Sorts by "最新" (year), "最热" (views) or "评分" (score); anything else keeps the order. */
    private static void sort(List<JsonObject> list, String how) {
        final String key = "最新".equals(how) ? "vod_year" : "最热".equals(how) ? "vod_hits" : "评分".equals(how) ? "vod_douban_score" : null;
        if (key == null) {
            return;
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(b.get(key).getAsDouble(), a.get(key).getAsDouble());
            }
        });
    }

    // ---- small helpers ----

    private static Reply ok(JsonElement result) {
        return new Reply("success", result);
    }

    /** Page pn (from 1) of psize items; psize defaults to the route's page size. */
    private static <T> List<T> page(List<T> list, Map<String, String> form, int defaultSize) {
        int pn = Math.max(1, num(form, "pn", 1));
        int size = num(form, "psize", defaultSize);
        if (size <= 0) {
            size = defaultSize;
        }
        int from = Math.min(list.size(), (pn - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private static <T> List<T> limit(List<T> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private static Set<Integer> ids(String csv) {
        Set<Integer> ids = new LinkedHashSet<>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                int id = parseInt(s.trim(), -1);
                if (id >= 0) {
                    ids.add(id);
                }
            }
        }
        return ids;
    }

    private static String text(Map<String, String> form, String key) {
        String value = form.get(key);
        return value == null ? "" : value.trim();
    }

    /** A filter choice; "全部" means no filter. */
    private static String choice(Map<String, String> form, String key) {
        String value = text(form, key);
        return "全部".equals(value) ? "" : value;
    }

    private static int num(Map<String, String> form, String key, int def) {
        return parseInt(form.get(key), def);
    }

    private static int parseInt(String s, int def) {
        if (s == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static int num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonArray() ? new JsonArray() : e.getAsJsonArray();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    private static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
