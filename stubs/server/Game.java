/*
 * Answers game and social requests by reading and changing each user's gold, pets and the JSON
 * store in u.game, where named arrays and counters such as "follows", "plans", "prop1" or
 * "signStreak" are created on first use through list and value. Day-bound state sits under keys
 * ending in today's yyyy-MM-dd date (claimed, finished, zans, npcGifts), so each new day starts
 * from empty lists with no reset step. The wardrobe entries are written into the store on the
 * first call to shows, and every later read recomputes nextLevelInfo from the stored level. Unread
 * counts are totals minus the *Seen counters that the list endpoints advance when they are read,
 * and failures are thrown as Refusal with a code and a message. register hands each endpoint path
 * and its handler to route, act or refuse.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import static server.ApiServer.Refusal;
import static server.ApiServer.User;
import static server.ApiServer.act;
import static server.ApiServer.arr;
import static server.ApiServer.find;
import static server.ApiServer.need;
import static server.ApiServer.num;
import static server.ApiServer.obj;
import static server.ApiServer.page;
import static server.ApiServer.route;
import static server.ApiServer.str;
import static server.ApiServer.users;

/**
 * Plain stand-in for the game and social endpoints of the app's API server (part of {@link ApiServer}), and the
 * billing and ad endpoints that are not rebuilt. Replies are built from the request and from what the stand-in
 * holds for each user (a generic store of named lists and values in {@link User#game}): pets, a small wardrobe
 * bought with gold, travel, the leaf, daily tasks, sign-in, visits, follows, rankings, invitations, savings plans,
 * NPCs, knapsack props and fragments, notices and system messages. Its catalogues (NPCs, props, notices, VIP
 * tabs, privileges and products) are its own data below. Orders are refused and unpaid, withdrawals refused, there
 * are no ads.
 */
final class Game {

    /** Wardrobe: {group title, item title, item title}; group id = position + 1, item id = group * 10 + index. */
    private static final String[][] SHOWS = {{"头饰", "小草帽", "蝴蝶结"}, {"特效", "星星", "泡泡"}, {"裤子", "背带裤", "短裤"}};
    private static final int SHOW_COST = 100, LEAF_GOLD = 10, SIGN_GOLD = 5, TASK_GOLD = 10;
    /** Home themes and savings modes: the gold each costs (id = position + 1; 0 free, -1 VIP only). */
    private static final int[] THEME_GOLD = {0, 100, 200, -1}, MODE_GOLD = {0, 200, -1, 0, 0};
    /** The visit card and barrage style only a VIP user may pick (the others are free: the app pays for none). */
    private static final int VIP_STYLE = 3;
    private static final long LEAF_TIME = 3600000L, TRAVEL_TIME = 3600000L;
    /** The travel plate {name, area, ...}; area id = index (1-4, the areas the app's map shows). */
    private static final String[][] PLATES = {{"近郊", "公园", "小河边", "海边", "雪山"}};
    /** Invite reward tiers {friends bound to the inviter, gold}; id = level = position + 1. */
    private static final int[][] INVITE_REWARDS = {{1, 50}, {3, 150}, {5, 300}};
    /** The wages screen: the most an invited friend earns the inviter (yuan), the amounts one may withdraw (yuan) and
     * the steps of 如何赚钱. */
    private static final int WAGE_MOST = 10;
    private static final int[] WITHDRAW_AMOUNTS = {1, 5, 10, 20};
    private static final String[] WAGE_STEPS = {"把邀请码或邀请口令分享给好友", "好友下载茶茶账，填写你的邀请码", "好友每天记账，你就能获得收益"};
    private static final String[] WISHES = {"旅行基金", "应急存款", "买房首付"};
    /** Savings modes {name, desc}; id = type = position + 1 (priced in MODE_GOLD). The app keeps the first period of
     * types 1-3, lets the user pick the period and its length in the others, and has the amount typed at each deposit
     * outside 1-4. */
    private static final String[][] MODES = {{"自由存", "按自己的节奏存钱"}, {"定额存", "每期存入固定的金额"}, {"会员存", "会员专属的存钱玩法"},
            {"自选周期", "自己选存入周期和周期长度"}, {"金额自填", "自选周期，每次存入的金额自己填"}};
    /** NPCs of the home scene {name, greeting, chat}; id = position + 1. Their options: 1 a chat (a second
     * dialogue), 2 a gift (gold, once a day), 3 goodbye. */
    private static final String[][] NPCS = {{"邮差小鸽", "你好呀！今天的信已经放进信箱啦。", "每天记一笔账，小跟班就会慢慢长大哦。"},
            {"松鼠阿婆", "孩子，又来记账啦？", "攒下的每一分钱都算数，阿婆最会存松果了。"}};
    private static final String[] NPC_OPTIONS = {"聊聊天", "收下礼物", "再见"};
    /** Knapsack props {title, subtitle, content, classify, type, sell gold}; id = position + 1. Classify 2 can be
     * used: type 1 is the cheat sheet (the app opens it), type 2 a bag of gold. */
    private static final String[][] PROPS = {{"速记小抄", "茶茶养成小抄", "读完小抄可以领取金币奖励", "2", "1", "0"},
            {"金币袋", "装着金币的小袋子", "使用后获得金币", "2", "2", "5"}};
    private static final int NPC_GOLD = 5, BAG_GOLD = 20, FRAGMENT_COST = 3;
    /** Official notices {date, title, subtitle, text}, the newest first. */
    private static final String[][] NOTICES = {{"2026-06-01", "存钱计划上线啦", "给自己定一个小目标",
            "在“我的”页面打开存钱计划，选好周期和金额，每次存入都打个卡。"},
            {"2026-01-01", "欢迎来到茶茶账", "记账、养小跟班、存钱，一起开始吧",
                    "每天记一笔账就能领取金币，小跟班记满三笔账就会长大，长大后可以去旅行。"}};
    /** The challenge's fee and its original fee (struck through under it in the pay dialog). */
    private static final String[] BETTING_FEE = {"7", "14"};
    /** The challenge's rule, one line each. */
    private static final String[] BETTING_RULES = {"参加挑战后，从第二天起连续7天每天至少记一笔账。", "每天记账即为打卡成功，漏记一天挑战失败。",
            "挑战成功可获得金币奖励。", "参加挑战需支付报名费，报名费不予退还。"};
    /** VIP screen tabs {title, product type (v1/product/list)}; id = position + 1. */
    private static final String[][] VIP_TABS = {{"VIP会员", "0"}, {"纯净会员", "2"}};
    /** Privileges {tab id, title, subtitle}. */
    private static final String[][] PRIVILEGES = {{"1", "自定义首页", "首页按你的习惯排列"}, {"1", "多账本", "生活工作分开记"},
            {"1", "账单导出", "随时导出全部账单"}, {"1", "密码锁", "保护你的账本"}, {"1", "专属装扮", "小跟班的会员装扮"},
            {"1", "无广告", "清清爽爽记账"}, {"2", "无广告", "清清爽爽记账"}, {"2", "专属主题", "纯净会员主题"}};
    /** Products {product type, title, price, original price, explanation}; id = product = position + 1. */
    private static final String[][] PRODUCTS = {{"0", "月卡", "12", "18", ""}, {"0", "年卡", "68", "216", "到期后不自动续费"},
            {"0", "永久", "128", "298", ""}, {"2", "纯净月卡", "6", "10", ""}, {"2", "纯净年卡", "30", "120", "到期后不自动续费"}};
    /** Payment methods {payType, title}. */
    private static final String[][] PAY_METHODS = {{"1", "支付宝"}};

    private Game() {
    }

    /** A named list in the user's store. */
    static JsonArray list(User u, String name) {
        if (!u.game.has(name)) u.game.add(name, new JsonArray());
        return u.game.getAsJsonArray(name);
    }

    static List<JsonObject> objects(User u, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : list(u, name)) list.add(e.getAsJsonObject());
        return list;
    }

    static boolean has(User u, String name, long id) {
        for (JsonElement e : list(u, name)) if (e.getAsLong() == id) return true;
        return false;
    }

    private static long value(User u, String name) {
        return num(u.game, name, 0);
    }

    /** The users who follow this one. */
    static List<User> fans(User u) {
        List<User> fans = new ArrayList<>();
        for (User other : users.values()) if (has(other, "follows", u.id)) fans.add(other);
        return fans;
    }

    private static User byId(long id) {
        for (User user : users.values()) if (user.id == id || user.uuid == id) return user;
        throw new Refusal(404, "用户不存在");
    }

    /** The user whose scene a request names by uid (a visited user), else the caller. */
    private static User owner(User u, long uid) {
        for (User user : users.values()) if (user.id == uid || user.uuid == uid) return user;
        return u;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String yesterday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() - 86400000L));
    }

    private static void pay(User u, int gold) {
        if (u.gold < gold) throw new Refusal(1, "金币不足");
        u.gold -= gold;
    }

    private static JsonObject gold(int count) {
        return obj("type", 1, "name", "金币", "title", "金币", "subtitle", "+" + count, "count", count, "icon", ApiServer.baseUrl() + "icon/gold.png");
    }

    private static JsonObject result(String title, int goldCount) {
        return obj("title", title, "subtitle", goldCount > 0 ? "获得" + goldCount + "金币" : "",
                "reward", goldCount > 0 ? Collections.singletonList(gold(goldCount)) : new JsonArray());
    }

    /** A reward of a prop (type 2) or fragments (type 3) as the reward lists read it. */
    private static JsonObject item(int type, String name, int count) {
        return obj("type", type, "name", name, "title", name, "subtitle", "x" + count, "count", count, "icon", ApiServer.baseUrl() + "item/reward_" + type + ".png");
    }

    private static JsonObject person(User u) {
        return obj("id", u.id, "uid", u.id, "uuid", u.uuid, "name", u.name, "avatar", u.avatar, "gold", u.gold,
                "vip", u.vip ? 1 : 0);
    }

    // ---- wardrobe: each user's copy of the items, bought with gold

    private static List<JsonObject> shows(User u) {
        if (!u.game.has("shows")) {
            for (int g = 0; g < SHOWS.length; g++) {
                for (int i = 1; i < SHOWS[g].length; i++) {
                    list(u, "shows").add(obj("id", (g + 1) * 10 + i, "group", g + 1, "index", i, "title", SHOWS[g][i],
                            "subtitle", SHOWS[g][0], "icon", (g + 1) + "_" + i, "url", ApiServer.baseUrl() + "item/show_" + (g + 1) + "_" + i + ".png",
                            "gained", 0, "wore", 0, "costCoin", SHOW_COST,
                            "costFragment", 0, "dynamicForce", 1, "dynamicCharm", 1, "unlockForce", 1, "unlockCharm", 1,
                            "deprecated", 0, "rarity", obj("value", 1, "name", "普通"), "level", 1, "userFragment", 0,
                            "decorationNum", 0, "sellGold", SHOW_COST / 2, "extra", new JsonObject()));
                }
            }
        }
        List<JsonObject> shows = objects(u, "shows");
        for (JsonObject s : shows) {
            long level = num(s, "level", 1);
            // the next level's gain on each attribute
            s.add("nextLevelInfo", obj("costCoin", SHOW_COST * level, "costFragment", 0, "level", level + 1,
                    "dynamicCharm", 1, "dynamicForce", 1));
        }
        return shows;
    }

    private static JsonObject show(User u, JsonObject body, boolean gained) {
        JsonObject show = find(shows(u), "id", num(body, "id", 0), "装扮不存在");
        if (gained && num(show, "gained", 0) == 0) throw new Refusal(1, "还没有获得这件装扮");
        return show;
    }

    private static JsonObject pet(User u, long id) {
        return find(u.pets, "id", id, "小跟班不存在");
    }

    /** Gives the user copies of a show (unlocked, or made of fragments; its first-unlock bonus is kept for good) and
     * answers the result dialog. */
    private static JsonObject gain(JsonObject show, String title, long copies) {
        show.addProperty("gained", 1);
        show.addProperty("decorationNum", num(show, "decorationNum", 0) + copies);
        show.addProperty("unlocked", 1);
        return obj("title", title, "subtitle", str(show, "title", ""), "desc", "已放入背包", "url", str(show, "url", ""),
                "icon", str(show, "icon", ""));
    }

    /** A pet's force and charm: the first-unlock bonuses (kept for good) of the shows its user has unlocked. */
    static void attributes(User u, JsonObject pet) {
        long force = 0, charm = 0;
        for (JsonObject s : shows(u)) {
            if (num(s, "unlocked", 0) == 0) continue;
            force += num(s, "unlockForce", 0);
            charm += num(s, "unlockCharm", 0);
        }
        pet.addProperty("force", force);
        pet.addProperty("charm", charm);
    }

    // ---- knapsack: props and fragments the user holds ("prop<id>", "fragment<show id>": counts)

    private static void addProp(User u, int id, int count) {
        u.game.addProperty("prop" + id, value(u, "prop" + id) + count);
    }

    /** Fragments of the first show the user neither has nor can make yet; its name, or null when it has every show. */
    private static String addFragments(User u, int count) {
        for (JsonObject show : shows(u)) {
            String key = "fragment" + num(show, "id", 0);
            if (num(show, "gained", 0) == 1 || value(u, key) >= FRAGMENT_COST) continue;
            u.game.addProperty(key, value(u, key) + count);
            return str(show, "title", "") + "碎片";
        }
        return null;
    }

    private static JsonObject knapsack(User u) {
        List<JsonObject> owned = new ArrayList<>(), props = new ArrayList<>(), fragments = new ArrayList<>();
        for (JsonObject s : shows(u)) if (num(s, "gained", 0) == 1) owned.add(s);
        for (int i = 0; i < PROPS.length; i++) {
            long count = value(u, "prop" + (i + 1));
            if (count == 0) continue;
            String[] p = PROPS[i];
            props.add(obj("id", i + 1, "title", p[0], "subtitle", p[1], "content", p[2], "rarity", obj("value", 1, "name", "普通"),
                    "url", ApiServer.baseUrl() + "item/prop_" + (i + 1) + ".png",
                    "classify", Integer.parseInt(p[3]), "type", Integer.parseInt(p[4]), "propNum", count,
                    "sellGold", Integer.parseInt(p[5]), "value", p[4].equals("2") ? BAG_GOLD : 0, "isSell", p[5].equals("0") ? 0 : 1));
        }
        int ready = 0;
        for (JsonObject s : shows(u)) {
            long count = value(u, "fragment" + num(s, "id", 0));
            if (count == 0) continue;
            int status = count >= FRAGMENT_COST ? 1 : 0;
            ready += status;
            fragments.add(obj("id", num(s, "id", 0), "type", 1, "title", str(s, "title", "") + "碎片",
                    "subtitle", "集齐" + FRAGMENT_COST + "个可合成" + str(s, "title", ""),
                    "url", ApiServer.baseUrl() + "item/fragment_" + num(s, "id", 0) + ".png", "rarity", s.get("rarity"),
                    "synthesisStatus", status, "costFragment", FRAGMENT_COST, "fragmentNum", count));
        }
        return obj("shows", owned, "items", props, "fragments", obj("synthesisStatus", ready > 0 ? 1 : 0, "data", fragments));
    }

    // ---- NPCs

    private static JsonObject npc(long id) {
        if (id < 1 || id > NPCS.length) throw new Refusal(404, "NPC不存在");
        return obj("id", id, "name", NPCS[(int) id - 1][0], "position", 1, "type", 1,
                "npcIcon", ApiServer.baseUrl() + "npc/" + id + ".png");
    }

    /** NpcDialogBean: the NPC's lines and the options that follow them. */
    private static JsonObject npcDialog(long id, String line, int... options) {
        JsonObject npc = npc(id);
        List<JsonObject> list = new ArrayList<>();
        for (int o : options) list.add(obj("optionId", o, "content", NPC_OPTIONS[o - 1]));
        return obj("npcId", id, "npcName", str(npc, "name", ""), "content", Collections.singletonList(line),
                "npcIcon", str(npc, "npcIcon", ""), "options", list);
    }

    // ---- mailbox: official notices (the catalogue) and system messages (from what the user holds)

    private static List<JsonObject> systemMessages(User u) {
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        List<JsonObject> list = new ArrayList<>();
        // each has more to say: its text (text_content) and that text as the page MessageDetailActivity shows (content)
        String text = "你的账本“" + (u.ledgers.isEmpty() ? "" : str(u.ledgers.get(0), "name", "")) + "”已经建好了。"
                + "领养小跟班、记下第一笔账、添加第一个账户，都可以在任务中心领取新手奖励。";
        list.add(obj("title", "欢迎加入茶茶账", "subtitle", u.name + "，你的账本已经准备好了", "date",
                date.format(new Date(u.registrationTime)), "content", html("欢迎加入茶茶账", text), "text_content", text, "is_jump", true));
        for (JsonObject pet : u.pets) {
            text = str(pet, "name", "") + "的生日是" + str(pet, "birthday", "") + "。记满三笔账它就会长大，长大后可以出门旅行。";
            list.add(obj("title", "领养成功", "subtitle", str(pet, "name", "") + "成为了你的小跟班", "date",
                    date.format(new Date(num(pet, "adoptionTime", 0))), "content", html("领养成功", text), "text_content", text, "is_jump", true));
        }
        Collections.reverse(list);
        return list;
    }

    private static String html(String title, String text) {
        return "<html><head><meta charset=\"utf-8\"></head><body><h3>" + title + "</h3><p>" + text + "</p></body></html>";
    }

    // ---- travel

    private static JsonObject area(User u, long tid) {
        int plate = 1, index = (int) tid;
        if (index < 1 || index >= PLATES[0].length) throw new Refusal(404, "地点不存在");
        JsonObject location = null;
        for (JsonObject pet : u.pets) {
            if (pet.has("travel") && num(travel(pet), "tid", 0) == tid) location = pet;
        }
        return obj("id", tid, "plate", plate, "name", PLATES[plate - 1][index], "subtitle", PLATES[plate - 1][0],
                "cover", ApiServer.baseUrl() + "cover/area_" + tid + ".png", "unlock", 1, "new", 0, "location", location,
                "msg", "在" + PLATES[plate - 1][index] + "玩" + TRAVEL_TIME / 3600000L + "小时，回家时带回金币",
                "icon", String.valueOf(plate), "reward", Collections.singletonList(gold(LEAF_GOLD)));
    }

    /** PetTravelBean of a pet, from when its trip started (state 1 travelling, 2 time up: to be recalled; remainingTime in ms). */
    static JsonObject travel(JsonObject pet) {
        JsonObject t = pet.getAsJsonObject("travel");
        if (t == null) return obj("state", 0, "remainingTime", 0);
        long left = Math.max(0, num(t, "startTime", 0) + TRAVEL_TIME - System.currentTimeMillis());
        t.addProperty("remainingTime", left);
        t.addProperty("state", left > 0 ? 1 : 2);
        return t;
    }

    // ---- daily tasks: {mark, title, how many done today}

    private static List<JsonObject> dailies(User u) {
        int billsToday = 0;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (JsonObject bill : u.bills.values()) {
            if (num(bill, "isDel", 0) == 0 && day.format(new Date(num(bill, "updateTime", 0))).equals(today())) billsToday++;
        }
        long[] done = {billsToday, today().equals(str(u.game, "signDate", "")) ? 1 : 0,
                has(u, "finished" + today(), 3) ? 1 : 0};
        String[][] table = {{"bill", "记一笔账"}, {"sign", "每日签到"}, {"POSTER_SHARE", "分享给好友"}};
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < table.length; i++) {
            boolean claimed = has(u, "claimed" + today(), i + 1);
            list.add(obj("action", 0, "completeNum", Math.min(1, done[i]), "gold", TASK_GOLD, "mark", table[i][0],
                    "maxNum", 1, "route", "", "status", claimed ? 2 : done[i] > 0 ? 1 : 0, "title", table[i][1],
                    "icon", ApiServer.baseUrl() + "icon/gold.png", "rewardNum", TASK_GOLD));
        }
        return list;
    }

    /** One-time missions, done by what the user holds (a pet, a record, an account) and claimed once; 去完成 opens
     * the screen that does it (a RouteUtils type 2 route). */
    private static List<JsonObject> novices(User u) {
        int bills = 0;
        for (JsonObject bill : u.bills.values()) if (num(bill, "isDel", 0) == 0) bills++;
        long[] done = {u.pets.size(), bills, u.accounts.size()};
        String[][] table = {{"novice_pet", "领养小跟班", "Main"}, {"novice_bill", "记第一笔账", "Keeping"},
                {"novice_account", "添加第一个账户", "AccountManage"}};
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < table.length; i++) {
            boolean claimed = has(u, "noviceClaimed", i + 1);
            list.add(obj("action", 2, "completeNum", Math.min(1, done[i]), "gold", TASK_GOLD, "mark", table[i][0],
                    "maxNum", 1, "route", table[i][2], "status", claimed ? 2 : done[i] > 0 ? 1 : 0, "title", table[i][1],
                    "icon", ApiServer.baseUrl() + "icon/gold.png", "rewardNum", TASK_GOLD));
        }
        return list;
    }

    private static JsonObject signList(User u) {
        boolean signed = today().equals(str(u.game, "signDate", ""));
        long streak = value(u, "signStreak");
        if (!signed && (streak == 7 || !yesterday().equals(str(u.game, "signDate", "")))) streak = 0;
        JsonArray days = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            days.add(obj("gold", SIGN_GOLD * i, "icon", ApiServer.baseUrl() + "icon/gold.png", "status", i <= streak ? 1 : 0,
                    "subtitle", "+" + SIGN_GOLD * i, "title", "第" + i + "天"));
        }
        return obj("list", obj("buttonStatus", signed ? 1 : 0, "list", days), "userInfo", person(u));
    }

    // ---- visits, follows, invitations

    private static JsonObject follower(User me, User other) {
        return obj("uid", other.id, "uuid", other.uuid, "name", other.name, "avatar", other.avatar,
                "fansCount", fans(other).size(), "vip", other.vip ? 1 : 0, "followStatus", has(me, "follows", other.id) ? 1 : 0,
                "followMeStatus", has(other, "follows", me.id) ? 1 : 0);
    }

    private static String inviteCode(User u) {
        return Long.toString(u.uuid, 36).toUpperCase();
    }

    /** The user whose invitation code the text holds, or null. */
    private static User byInviteCode(String text) {
        for (User user : users.values()) if (text.toUpperCase().contains(inviteCode(user))) return user;
        return null;
    }

    /** The password of an inviter that the screen of one kind hands out (v1 邀请好友, v2 its wages screen): the
     * invitation code marked with that kind, so only that kind's query knows it. */
    private static String password(String kind, User u) {
        return (kind.equals("v1") ? "邀请口令" : "工资口令") + "【" + inviteCode(u) + "】";
    }

    /** The user whose password of this kind the text holds, or null. */
    private static User byPassword(String kind, String text) {
        for (User user : users.values()) if (text.contains(password(kind, user))) return user;
        return null;
    }

    /** InviteFriendsQuery of an inviter; none (null) when there is no inviter, so the app offers to bind one. */
    private static JsonObject inviteQuery(User inviter) {
        return inviter == null ? null
                : obj("code", inviteCode(inviter), "title", "邀请人：" + inviter.name, "subtitle", "邀请码 " + inviteCode(inviter),
                "subtitleHighlight", inviteCode(inviter));
    }

    private static User inviter(User u) {
        return value(u, "inviter") == 0 ? null : byId(value(u, "inviter"));
    }

    /** A refused binding: code 1 with the message and an InviteFriendsQuery saying so, the code it names highlighted. */
    private static Refusal bindingRefused(String message, String code) {
        return new Refusal(1, message, obj("code", null, "title", "绑定失败", "subtitle", message + "：" + code, "subtitleHighlight", code));
    }

    /** The invite reward tiers (InviteFriendsRewardList): status 2 claimed, else 1 when as many users as the tier asks
     * are bound to this inviter, else 0. */
    private static List<JsonObject> inviteRewards(User u) {
        int friends = invited(u).size();
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < INVITE_REWARDS.length; i++) {
            list.add(obj("id", i + 1, "title", "邀请" + INVITE_REWARDS[i][0] + "位好友", "icon", ApiServer.baseUrl() + "icon/gold.png",
                    "level", i + 1, "status", has(u, "inviteRewards", i + 1) ? 2 : friends >= INVITE_REWARDS[i][0] ? 1 : 0));
        }
        return list;
    }

    private static List<JsonObject> invited(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (User other : users.values()) {
            if (value(other, "inviter") == u.id) {
                list.add(obj("uid", other.id, "uuid", other.uuid, "name", other.name, "avatar", other.avatar,
                        "time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(other.registrationTime)),
                        "title", other.name + "接受了邀请", "titleHighlight", other.name));
            }
        }
        return list;
    }

    private static JsonObject visitSetting(User u) {
        JsonArray cards = new JsonArray(), barrages = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            cards.add(obj("id", i, "icon", ApiServer.baseUrl() + "cover/visit_card_" + i + ".png", "vip", i == VIP_STYLE ? 1 : 0, "unlockType", 0, "locked", 0));
            barrages.add(obj("id", i, "icon", ApiServer.baseUrl() + "cover/visit_barrage_" + i + ".png", "vip", i == VIP_STYLE ? 1 : 0, "unlockType", 0, "locked", 0));
        }
        return obj("luckBag", value(u, "luckBag"), "cards", cards, "cardSelected", Math.max(1, value(u, "cardStyle")),
                "barrages", barrages, "barrageSelected", Math.max(1, value(u, "barrageStyle")));
    }

    private static JsonObject visit(User me, User host) {
        List<JsonObject> barrages = barrages(host);
        JsonArray visitors = list(host, "visitors");
        if (host != me) visitors.add(obj("uid", me.id, "time", System.currentTimeMillis()));
        JsonObject info = Books.userBean(host);
        info.addProperty("followStatus", has(me, "follows", host.id) ? 1 : 0);
        for (String own : new String[]{"token", "ledgerList", "accountList"}) info.remove(own);
        return obj("userInfo", info, "luckBag", host != me && hangsLuckBag(host) ? luckBag(me, host) : null,
                "barragesInfo", barrages, "cardStyle", Math.max(1, value(host, "cardStyle")),
                "zanStatus", has(host, "zans" + today(), me.id) ? 1 : 0);
    }

    /** How many of the host's latest visitors a visit's barrages name. */
    private static final int BARRAGES = 10;

    /** DanmakuData of the host's latest visitors (newest first, each once, in the barrage style each picked): who
     * liked the home on the day of that visit, who only came by. */
    private static List<JsonObject> barrages(User host) {
        List<JsonObject> visits = objects(host, "visitors"), list = new ArrayList<>();
        List<Long> named = new ArrayList<>();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = visits.size() - 1; i >= 0 && list.size() < BARRAGES; i--) {
            User visitor = null;
            for (User user : users.values()) if (user.id == num(visits.get(i), "uid", 0)) visitor = user;
            if (visitor == null || named.contains(visitor.id)) continue;
            named.add(visitor.id);
            boolean liked = has(host, "zans" + day.format(new Date(num(visits.get(i), "time", 0))), visitor.id);
            list.add(obj("style", Math.max(1, value(visitor, "barrageStyle")), "avatar", visitor.avatar,
                    "content", visitor.name + (liked ? " 点了赞" : " 来串门啦")));
        }
        return list;
    }

    /** Records the visitor's like of the host's home today; whether it is the first today. */
    private static boolean zan(User me, User host) {
        boolean first = !has(host, "zans" + today(), me.id);
        if (first) list(host, "zans" + today()).add(me.id);
        return first;
    }

    /** The gold a visitor's first grab of a host's luck bag pays. */
    private static final int LUCK_BAG_GOLD = 10;

    /** A host hangs a luck bag for its visitors while it is switched on in the visit settings, a VIP privilege. */
    private static boolean hangsLuckBag(User host) {
        return host.vip && value(host, "luckBag") == 1;
    }

    /** VisitBean.LuckBagData of the host's bag (its id the host's) as this visitor sees it: status 1 once grabbed. */
    private static JsonObject luckBag(User me, User host) {
        return obj("id", host.id, "type", 1, "title", host.name + "的小福袋", "subtitle", "抢福袋可得" + LUCK_BAG_GOLD + "金币",
                "highlightSubtitle", LUCK_BAG_GOLD + "金币", "icon", ApiServer.baseUrl() + "icon/luck_bag.png",
                "status", has(host, "luckBagGrabs", me.id) ? 1 : 0);
    }

    // ---- savings plans

    private static JsonObject plan(User u, long id) {
        return find(objects(u, "plans"), "id", id, "计划不存在");
    }

    private static void addMoney(JsonObject plan, double money) {
        double done = Double.parseDouble(str(plan, "completedMoney", "0")) + money;
        plan.addProperty("completedMoney", String.format("%.2f", done));
        plan.addProperty("status", done >= Double.parseDouble(str(plan, "targetMoney", "0")) ? 2 : 0);
        anchor(plan);
    }

    /** The slot to save into next (the first not yet clocked) is the one the detail scrolls to. */
    private static void anchor(JsonObject plan) {
        boolean found = false;
        for (JsonElement e : plan.getAsJsonArray("planSubs")) {
            boolean next = !found && num(e.getAsJsonObject(), "status", 0) != 1;
            e.getAsJsonObject().addProperty("isAnchorPoint", next ? 1 : 0);
            found |= next;
        }
    }

    /** A new plan's target, end date and deposit slots, from its amount per deposit, period (1 day, 2 week,
     * 3 month, as the app counts) and number of periods. */
    private static void schedule(JsonObject plan) {
        int periods = (int) num(plan, "cycleDuration", 0);
        if (periods < 1) throw new Refusal(1, "请输入周期长度");
        int field = new int[]{Calendar.DAY_OF_MONTH, Calendar.WEEK_OF_YEAR, Calendar.MONTH}[(int) Math.min(3, Math.max(1, num(plan, "periodType", 1))) - 1];
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(day.parse(need(plan, "startDate")));
        } catch (ParseException e) {
            throw new Refusal(400, "开始日期格式错误");
        }
        double money = Double.parseDouble(need(plan, "money"));
        JsonArray subs = new JsonArray();
        for (int i = 0; i < periods; i++) {
            subs.add(obj("id", ApiServer.nextId(), "planId", num(plan, "id", 0), "date", day.format(calendar.getTime()),
                    "transferId", "", "money", String.format("%.2f", money), "desc", "", "status", 0, "isAnchorPoint", 0));
            calendar.add(field, 1);
        }
        plan.addProperty("endDate", day.format(calendar.getTime()));
        plan.addProperty("targetMoney", String.format("%.2f", money * periods));
        plan.add("planSubs", subs);
        long type = num(plan, "type", 1);
        plan.add("mode", obj("type", type, "name", MODES[(int) type - 1][0], "color", "#FF9A3C"));
        anchor(plan);
    }

    static void register() {
        // home scene and themes
        route("v1/home/themeList", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i <= THEME_GOLD.length; i++) {
                list.add(Books.priced(obj("id", i, "icon", ApiServer.baseUrl() + "theme/" + i + ".png", "iconWidth", 1440, "iconHeight", 1920),
                        u, "themes", THEME_GOLD, i));
            }
            return list;
        });
        route("v1/home/theme-unlock-update", (u, b) -> {
            long id = num(b, "id", 0);
            if (id < 1 || id > THEME_GOLD.length) throw new Refusal(404, "主题不存在");
            Books.unlockItem(u, b, "themes", THEME_GOLD, id, "该主题");
            u.homeTheme = id;
            return Books.granted();
        });
        route("v1/home/index", (u, b) -> {
            User owner = owner(u, num(b, "uid", 0));
            long theme = num(b, "theme", owner.homeTheme);
            String base = ApiServer.baseUrl() + "scene/" + theme + "/";
            List<JsonObject> items = new ArrayList<>();
            JsonObject picture = obj("tag", "cha", "w", 300, "h", 300, "x", 390, "y", 1100, "src", base + "pet.png", "view", 1, "action", 0);
            for (JsonObject pet : owner.pets) {
                if (num(pet, "age", 0) < 2) items.add(picture); // PetView draws only an adult: a young pet's picture, under its name tag
                items.add(obj("tag", "cha", "w", 300, "h", 300, "x", 390, "y", 1100,
                        "src", base + "pet.png", "view", 5, "action", 0));
            }
            if (owner.pets.isEmpty()) items.add(picture); // no pet yet: the egg, whose tap MainActivity takes to adoption
            if (owner != u && hangsLuckBag(owner)) {
                items.add(obj("tag", "luckBag", "w", 180, "h", 180, "x", 760, "y", 1250, "src", base + "luckbag.png", "view", 7, "action", 0));
            }
            if (owner == u) {
                items.add(obj("tag", "leaf", "w", 120, "h", 120, "x", 800, "y", 500, "view", 6, "action", 0));
                items.add(obj("tag", "task", "w", 160, "h", 160, "x", 100, "y", 900, "src", base + "task.png", "view", 1, "action", 0));
                items.add(obj("tag", "mailbox", "w", 160, "h", 160, "x", 820, "y", 900, "src", base + "mailbox.png", "view", 1,
                        "action", 2, "route", "Mail"));
                for (int i = 1; i <= NPCS.length; i++) {
                    items.add(obj("tag", "npc" + i, "w", 200, "h", 200, "x", 160 + 520 * (i - 1), "y", 1400,
                            "src", str(npc(i), "npcIcon", ""), "view", 1, "action", 0));
                }
            }
            return obj("tag", str(b, "scene", "home"), "w", 1440, "h", 1920, "x", 0, "y", 0, "src", base + "bg.png",
                    "view", 0, "action", 0, "items", items);
        });
        route("v1/home/status", (u, b) -> {
            User owner = owner(u, num(b, "uid", 0));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject pet : owner.pets) {
                list.add(obj("tag", "cha", "display", pet.has("travel") ? 0 : 1,
                        "data", obj("name", str(pet, "name", ""))));
            }
            if (owner == u) {
                int claimable = 0;
                for (JsonObject d : dailies(u)) if (num(d, "status", 0) == 1) claimable++;
                list.add(obj("tag", "leaf", "display", 1, "data", leaf(u)));
                list.add(obj("tag", "task", "display", claimable > 0 ? 1 : 0, "data", obj("count", claimable)));
                list.add(obj("tag", "mailbox", "display", 1, "data", obj("count", unread(u, "visitors") + unread(u, "fans")
                        + unread(u, "system") + unread(u, "notices"))));
                for (int i = 1; i <= NPCS.length; i++) list.add(obj("tag", "npc" + i, "display", 1, "data", npc(i)));
            }
            return list;
        });

        // pet and wardrobe
        route("v1/pet/adopt-pet", (u, b) -> {
            if (!u.pets.isEmpty()) throw new Refusal(1, "已经领养过小跟班了");
            JsonObject pet = obj("id", ApiServer.nextId(), "idCard", "CC" + u.uuid, "name", need(b, "name"),
                    "birthday", today(), "gender", num(b, "gender", 0), "colour", num(b, "colour", 0), "age", 0,
                    "force", 0, "charm", 0, "adoptionTime", System.currentTimeMillis(), "decoration", new JsonObject());
            u.pets.add(pet);
            return pet;
        });
        route("v1/pet/modify-pet-name", (u, b) -> {
            JsonObject pet = pet(u, num(b, "id", 0));
            pet.addProperty("name", need(b, "name"));
            return pet;
        });
        route("v1/dressing/dressing-list", (u, b) -> {
            List<JsonObject> groups = new ArrayList<>();
            for (int g = 0; g < SHOWS.length; g++) {
                List<JsonObject> items = new ArrayList<>();
                for (JsonObject s : shows(u)) if (num(s, "group", 0) == g + 1) items.add(s);
                groups.add(obj("id", g + 1, "title", SHOWS[g][0], "selectedUrl", "", "unselectedUrl", "", "list", items));
            }
            return groups;
        });
        route("v1/dressing/detail", (u, b) -> show(u, b, false));
        route("v1/dressing/gold-unlock", (u, b) -> {
            JsonObject show = show(u, b, false);
            if (num(show, "gained", 0) == 1) throw new Refusal(1, "已经拥有这件装扮");
            pay(u, SHOW_COST);
            return gain(show, "解锁成功", 1);
        });
        route("v1/dressing/upgrade", (u, b) -> {
            JsonObject show = show(u, b, true), next = show.getAsJsonObject("nextLevelInfo");
            pay(u, (int) num(next, "costCoin", SHOW_COST));
            show.addProperty("level", num(show, "level", 1) + 1);
            for (String k : new String[]{"dynamicForce", "dynamicCharm"}) show.addProperty(k, num(show, k, 0) + num(next, k, 0));
            return null;
        });
        route("v1/dressing/wear", (u, b) -> {
            JsonObject show = show(u, b, true);
            for (JsonObject s : shows(u)) if (num(s, "group", 0) == num(show, "group", -1)) s.addProperty("wore", 0);
            show.addProperty("wore", 1);
            return null;
        });
        act("v1/dressing/not-wear", (u, b) -> show(u, b, true).addProperty("wore", 0));
        route("v1/dressing/user-buy-dress", (u, b) -> {
            JsonObject pet = pet(u, num(b, "id", 0)), decoration = new JsonObject();
            for (String part : new String[]{"headwear", "special", "trouser"}) {
                if (num(b, part, 0) > 0) decoration.add(part, show(u, obj("id", num(b, part, 0)), true));
            }
            pet.add("decoration", decoration);
            JsonObject saved = result("装扮已保存", 0);
            saved.addProperty("subtitle", str(pet, "name", "") + "换上了新装扮");
            return saved;
        });
        route("v1/knapsack/fragment-synthesis", (u, b) -> {
            JsonObject show = show(u, b, false);
            String key = "fragment" + num(show, "id", 0);
            long copies = Math.max(1, num(b, "count", 1)), cost = FRAGMENT_COST * copies;
            if (value(u, key) < cost) throw new Refusal(1, "碎片不足");
            u.game.addProperty(key, value(u, key) - cost);
            return gain(show, "合成成功", copies);
        });
        route("v1/knapsack/sell", (u, b) -> {
            if (num(b, "type", 1) == 2) {
                int id = (int) num(b, "id", 0), count = (int) num(b, "count", 1);
                if (id < 1 || id > PROPS.length || PROPS[id - 1][5].equals("0")) throw new Refusal(1, "这个道具不能出售");
                if (count < 1 || value(u, "prop" + id) < count) throw new Refusal(1, "道具数量不足");
                addProp(u, id, -count);
                u.gold += count * Integer.parseInt(PROPS[id - 1][5]);
                return obj("title", "出售成功", "reward", Collections.singletonList(gold(count * Integer.parseInt(PROPS[id - 1][5]))));
            }
            JsonObject show = show(u, b, true);
            int count = (int) num(b, "count", 1), goldCount = count * (int) num(show, "sellGold", 0);
            // one copy is kept
            if (count < 1 || num(show, "decorationNum", 0) - 1 < count) throw new Refusal(1, "可出售数量不足");
            show.addProperty("decorationNum", num(show, "decorationNum", 0) - count);
            u.gold += goldCount;
            return obj("title", "出售成功", "reward", Collections.singletonList(gold(goldCount)));
        });
        route("v1/knapsack/category", (u, b) -> obj("list", Arrays.asList(
                obj("type", 1, "name", "装扮", "unselectedUrl", "", "selectedUrl", ""),
                obj("type", 2, "name", "道具", "unselectedUrl", "", "selectedUrl", ""),
                obj("type", 3, "name", "碎片", "unselectedUrl", "", "selectedUrl", ""))));
        route("v1/knapsack/list", (u, b) -> knapsack(u));
        route("v1/knapsack/prop-use", (u, b) -> {
            int id = (int) num(b, "id", 0);
            if (id < 1 || id > PROPS.length || value(u, "prop" + id) < 1) throw new Refusal(404, "道具不存在");
            if (!PROPS[id - 1][4].equals("2")) throw new Refusal(1, "这个道具不能直接使用");
            addProp(u, id, -1);
            u.gold += BAG_GOLD;
            return obj("title", "获得" + BAG_GOLD + "金币");
        });

        // travel
        route("v2/travel/ad", (u, b) -> obj("title", "旅行", "subtitle", "小跟班出门旅行会带回金币", "highlightSubtitle", "金币", "icon", ApiServer.baseUrl() + "icon/travel.png"));
        route("v2/travel/pet-map", (u, b) -> {
            List<JsonObject> plates = new ArrayList<>();
            for (int p = 1; p <= PLATES.length; p++) {
                List<JsonObject> areas = new ArrayList<>();
                for (int i = 1; i < PLATES[p - 1].length; i++) areas.add(area(u, i));
                plates.add(obj("id", p, "name", PLATES[p - 1][0], "list", areas));
            }
            int travelling = 0;
            for (JsonObject pet : u.pets) if (pet.has("travel")) travelling++;
            return obj("travelCount", travelling, "list", plates);
        });
        route("v2/travel/map-detail", (u, b) -> area(u, num(b, "tid", 0)));
        route("v2/travel/pet-travel", (u, b) -> {
            long tid = num(b, "tid", 0);
            area(u, tid);
            JsonObject pet = pet(u, num(b, "pid", 0));
            if (pet.has("travel")) throw new Refusal(1, "小跟班正在旅行中");
            pet.add("travel", obj("state", 1, "tid", tid, "startTime", System.currentTimeMillis()));
            return travel(pet);
        });
        route("v2/travel/pet-back", (u, b) -> {
            JsonObject pet = pet(u, num(b, "id", 0));
            if (!pet.has("travel")) throw new Refusal(1, "小跟班不在旅行中");
            JsonObject trip = travel(pet);
            boolean finished = num(trip, "remainingTime", 0) == 0;
            String place = PLATES[0][(int) num(trip, "tid", 1)];
            pet.remove("travel");
            if (finished) u.gold += LEAF_GOLD;
            JsonObject back = result("小跟班回家了", finished ? LEAF_GOLD : 0);
            back.addProperty("tip", finished ? "从" + place + "带回了这些东西" : "还没玩够就从" + place + "回来了");
            return back;
        });

        // NPCs: each greets, chats, and gives a gift of gold once a day
        route("v1/npc/get-npcs", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i <= NPCS.length; i++) if (num(npc(i), "position", 0) == num(b, "position", 1)) list.add(npc(i));
            return list;
        });
        route("v1/npc/dialogue-content", (u, b) -> {
            long id = num(b, "npcId", 0);
            return npcDialog(id, NPCS[(int) num(npc(id), "id", 0) - 1][1], 1, 2, 3);
        });
        route("v1/npc/get-next", (u, b) -> {
            long id = num(npc(num(b, "npcId", 0)), "id", 0), option = num(b, "optionId", 0);
            JsonObject next = obj("npcId", id, "optionId", option);
            if (option == 1) next.add("copywriting", npcDialog(id, NPCS[(int) id - 1][2], 2, 3));
            if (option == 2) {
                if (has(u, "npcGifts" + today(), id)) throw new Refusal(1, "今天已经收过礼物了，明天再来吧");
                list(u, "npcGifts" + today()).add(id);
                u.gold += NPC_GOLD;
                next.add("prizes", obj("icon", str(npc(id), "npcIcon", ""), "title", NPCS[(int) id - 1][0] + "的礼物",
                        "subtitle", "获得" + NPC_GOLD + "金币", "reward", Collections.singletonList(gold(NPC_GOLD))));
            }
            return next;
        });
        ApiServer.refuse("v1/npc/get-ad-prizes", 1, "没有可领取的广告奖励");

        // leaf, missions, sign-in
        route("v1/task/leaf", (u, b) -> leaf(u));
        route("v1/task/leaf/receive-gold", (u, b) -> {
            if (num(leaf(u), "remainingTime", 0) > 0) throw new Refusal(1, "叶子还没有长好");
            u.game.addProperty("leafAt", System.currentTimeMillis() + LEAF_TIME);
            u.gold += LEAF_GOLD;
            return result("收获叶子", LEAF_GOLD);
        });
        act("v1/task/finish-cheat-sheet", (u, b) -> {
            if (value(u, "cheatSheet") == 1) throw new Refusal(1, "小抄奖励已经领过了");
            u.game.addProperty("cheatSheet", 1);
            u.gold += Books.CHEAT_SHEET_GOLD;
        });
        route("v1/task/list", (u, b) -> obj("daily", dailies(u), "novice", novices(u), "userInfo", person(u)));
        route("v1/task/finish", (u, b) -> {
            if (!"POSTER_SHARE".equals(need(b, "mark"))) throw new Refusal(1, "任务不能这样完成");
            if (!has(u, "finished" + today(), 3)) list(u, "finished" + today()).add(3);
            return null;
        });
        route("v1/task/receive-gold", (u, b) -> {
            String mark = need(b, "mark");
            List<JsonObject> dailies = dailies(u), tasks = new ArrayList<>(dailies);
            tasks.addAll(novices(u));
            for (int i = 0; i < tasks.size(); i++) {
                if (!mark.equals(str(tasks.get(i), "mark", ""))) continue;
                if (num(tasks.get(i), "status", 0) != 1) throw new Refusal(1, "任务还不能领取");
                // a daily is claimed once a day, a novice mission once
                if (i < dailies.size()) list(u, "claimed" + today()).add(i + 1);
                else list(u, "noviceClaimed").add(i - dailies.size() + 1);
                u.gold += TASK_GOLD;
                // a mission also gives a prop: the cheat sheet first, then bags of gold
                int prop = value(u, "prop1") == 0 && value(u, "cheatSheet") == 0 ? 1 : 2;
                addProp(u, prop, 1);
                return obj("goldTotal", u.gold, "reward", Arrays.asList(gold(TASK_GOLD), item(2, PROPS[prop - 1][0], 1)), "title", "领取成功");
            }
            throw new Refusal(404, "任务不存在");
        });
        route("v1/task/sign-list", (u, b) -> signList(u));
        route("v1/task/sign", (u, b) -> {
            if (today().equals(str(u.game, "signDate", ""))) throw new Refusal(1, "今天已经打过卡了");
            long streak = yesterday().equals(str(u.game, "signDate", "")) ? value(u, "signStreak") % 7 + 1 : 1;
            u.game.addProperty("signStreak", streak);
            u.game.addProperty("signDate", today());
            u.gold += SIGN_GOLD * (int) streak;
            // and enough fragments of a show to make it
            List<JsonObject> reward = new ArrayList<>(Collections.singletonList(gold(SIGN_GOLD * (int) streak)));
            String fragment = addFragments(u, FRAGMENT_COST);
            if (fragment != null) reward.add(item(3, fragment, FRAGMENT_COST));
            return obj("reward", reward, "title", "打卡成功");
        });

        // visits and follows
        route("v1/visit/home", (u, b) -> visit(u, byId(num(b, "uuid", 0))));
        route("v1/visit/random", (u, b) -> {
            List<User> others = new ArrayList<>(users.values());
            others.remove(u);
            if (others.isEmpty()) throw new Refusal(1, "暂时没有可以拜访的用户");
            return visit(u, others.get((int) (Math.random() * others.size())));
        });
        route("v1/visit/zan", (u, b) -> {
            User host = byId(num(b, "toUid", 0));
            boolean first = zan(u, host);
            return obj("status", first ? 1 : 0, "title", first ? "点赞成功" : "今天已经点过赞了", "subtitle", host.name,
                    "highlightSubtitle", host.name, "icon", host.avatar);
        });
        route("v1/visit/rob-luck-bag", (u, b) -> {
            User host = byId(num(b, "toUid", 0));
            if (host == u || !hangsLuckBag(host) || num(b, "id", 0) != host.id) throw new Refusal(1, "福袋已经被抢完了");
            JsonObject bag = luckBag(u, host);
            if (num(bag, "status", 0) == 1) {
                return obj("status", 1, "title", "福袋已经抢过了", "subtitle", "你已经抢过" + host.name + "的小福袋了",
                        "highlightSubtitle", host.name, "icon", str(bag, "icon", ""));
            }
            list(host, "luckBagGrabs").add(u.id);
            u.gold += LUCK_BAG_GOLD;
            zan(u, host); // the app takes a grab as a like too
            return obj("status", 2, "title", "抢到小福袋", "subtitle", "从" + host.name + "家抢到了" + LUCK_BAG_GOLD + "金币",
                    "highlightSubtitle", LUCK_BAG_GOLD + "金币", "icon", str(bag, "icon", ""), "reward", gold(LUCK_BAG_GOLD));
        });
        route("v1/visit/setting", (u, b) -> visitSetting(u));
        route("v1/visit/setting-edit", (u, b) -> {
            for (String key : new String[]{"cardStyle", "barrageStyle"}) {
                if (num(b, key, 0) == VIP_STYLE && !u.vip) throw new Refusal(1, "该样式是会员专属");
            }
            for (String key : new String[]{"luckBag", "cardStyle", "barrageStyle"}) {
                if (b.has(key)) u.game.addProperty(key, num(b, key, 0));
            }
            return null;
        });
        route("v1/visit/get-password", (u, b) -> "复制这段话打开茶茶账，来拜访我的小窝吧 #" + u.uuid + "#");
        route("v1/visit/password-query", (u, b) -> {
            String password = need(b, "password");
            for (User host : users.values()) {
                if (password.contains("#" + host.uuid + "#")) {
                    return obj("title", host.name + "邀请你来拜访", "avatar", host.avatar, "name", host.name,
                            "uuid", host.uuid, "vip", host.vip ? 1 : 0);
                }
            }
            return null;
        });
        route("v1/my/follow", (u, b) -> {
            User other = byId(num(b, "toUid", 0));
            if (other == u) throw new Refusal(1, "不能关注自己");
            JsonArray follows = list(u, "follows");
            for (int i = follows.size() - 1; i >= 0; i--) if (follows.get(i).getAsLong() == other.id) follows.remove(i);
            if (num(b, "type", 1) == 1) follows.add(other.id);
            return obj("type", num(b, "type", 1), "toUid", other.id);
        });
        route("v1/my/fans", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (User fan : fans(u)) list.add(follower(u, fan));
            return page(list, b);
        });
        route("v1/my/my-follow", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement id : list(u, "follows")) list.add(follower(u, byId(id.getAsLong())));
            return page(list, b);
        });

        // messages
        route("v1/messages/get-official-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] n : NOTICES) {
                list.add(obj("date", n[0], "title", n[1], "subtitle", n[2], "text_content", n[3], "content", html(n[1], n[3]),
                        "is_jump", true, "msg_cover_img", ""));
            }
            JsonObject reply = obj("list", list, "unreadNum", unread(u, "notices"));
            u.game.addProperty("noticesSeen", NOTICES.length);
            return reply;
        });
        route("v1/messages/get-unread-count", (u, b) ->
                obj("follow", unread(u, "fans"), "system", unread(u, "system"), "visitors", unread(u, "visitors")));
        route("v2/messages/get-mine-record", (u, b) -> {
            long type = num(b, "msgType", 1);
            SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            List<JsonObject> list = new ArrayList<>();
            if (type == 2) {
                User host = num(b, "uid", 0) > 0 ? byId(num(b, "uid", 0)) : u;
                List<JsonObject> visits = objects(host, "visitors");
                int seen = (int) value(host, "visitorsSeen"), todayCount = 0;
                for (int i = visits.size() - 1; i >= 0; i--) {
                    User visitor = byId(num(visits.get(i), "uid", 0));
                    String when = date.format(new Date(num(visits.get(i), "time", 0)));
                    if (when.startsWith(today())) todayCount++;
                    list.add(obj("date", when, "is_view", i < seen, "title", visitor.name + "来拜访了你",
                            "user_avatar", visitor.avatar, "is_vip", visitor.vip, "uid", visitor.id, "uuid", visitor.uuid,
                            "user_name", visitor.name));
                }
                if (host == u) u.game.addProperty("visitorsSeen", visits.size());
                JsonObject page = page(list, b);
                page.add("data", obj("hotValues", obj("sameDayHot", todayCount, "total", visits.size()), "list", page.get("data")));
                return page;
            }
            if (type == 1) {
                List<JsonObject> messages = systemMessages(u);
                int unseen = (int) unread(u, "system");
                for (int i = 0; i < messages.size(); i++) messages.get(i).addProperty("is_view", i >= unseen);
                u.game.addProperty("systemSeen", messages.size());
                return page(messages, b);
            }
            if (type == 3) {
                List<User> fans = fans(u);
                int seen = (int) value(u, "fansSeen");
                for (int i = 0; i < fans.size(); i++) {
                    User fan = fans.get(i);
                    list.add(obj("date", today(), "is_mutual_follow", has(u, "follows", fan.id), "is_view", i < seen,
                            "name", fan.name, "is_vip", fan.vip, "uid", fan.id, "uuid", fan.uuid, "user_avatar", fan.avatar));
                }
                u.game.addProperty("fansSeen", fans.size());
            }
            return page(list, b);
        });

        // rankings
        route("v1/leaderboard/get-rule-content", (u, b) -> obj("content", "按金币数从高到低排名，共" + users.size() + "位用户"));
        route("v1/leaderboard/get-list", (u, b) -> {
            List<User> ranked = new ArrayList<>(users.values());
            ranked.sort((x, y) -> y.gold - x.gold);
            List<JsonObject> items = new ArrayList<>();
            JsonObject mine = null;
            for (User r : ranked) {
                JsonObject item = obj("uid", r.id, "uuid", r.uuid, "userName", r.name, "avatar", r.avatar, "isVip", r.vip,
                        "ranking", items.size() + 1, "score", String.valueOf(r.gold), "pets", r.pets.isEmpty() ? null : r.pets.get(0));
                items.add(item);
                if (r == u) mine = item;
            }
            List<JsonObject> top = items.subList(0, Math.min(3, items.size())), rest = items.subList(top.size(), items.size());
            return Collections.singletonList(obj("label", "金币榜", "sublist", Collections.singletonList(
                    obj("label", "总榜", "userRank", mine, "list", Arrays.asList(top, rest)))));
        });

        // invitations and wages (withdrawal refused)
        for (String v : new String[]{"v1", "v2"}) {
            route(v + "/invitation/binding", (u, b) -> {
                User inviter = byInviteCode(need(b, "code"));
                if (inviter == null) throw bindingRefused("邀请码不存在", need(b, "code"));
                if (inviter == u) throw bindingRefused("不能填写自己的邀请码", inviteCode(u));
                if (value(u, "inviter") != 0) throw bindingRefused("已经填写过邀请码", inviteCode(inviter(u)));
                u.game.addProperty("inviter", inviter.id);
                return inviteQuery(inviter);
            });
            route(v + "/invitation/binding-query", (u, b) -> inviteQuery(inviter(u)));
            route(v + "/invitation/banner", (u, b) -> invited(u));
            route(v + "/invitation/get-password", (u, b) -> "复制这段话打开茶茶账，" + password(v, u));
            route(v + "/invitation/password-query", (u, b) -> inviteQuery(byPassword(v, need(b, "password"))));
        }
        route("v1/invitation/get-code", (u, b) -> inviteCode(u));
        route("v1/invitation/record-list", (u, b) -> page(invited(u), b));
        route("v2/invitation/record-list", (u, b) -> invited(u));
        route("v1/invitation/reward-list", (u, b) -> inviteRewards(u));
        route("v1/invitation/reward-receive", (u, b) -> {
            JsonObject tier = find(inviteRewards(u), "id", num(b, "id", 0), "奖励不存在");
            if (num(tier, "status", 0) == 0) throw new Refusal(1, "邀请好友人数未达成");
            if (num(tier, "status", 0) == 2) throw new Refusal(1, "奖励已领取");
            int gold = INVITE_REWARDS[(int) num(tier, "id", 0) - 1][1];
            u.gold += gold;
            list(u, "inviteRewards").add(num(tier, "id", 0));
            return obj("title", str(tier, "title", ""), "subtitle", "获得" + gold + "金币", "icon", str(tier, "icon", ""));
        });
        route("v2/invitation/config-information", (u, b) -> {
            List<JsonObject> steps = new ArrayList<>();
            for (int i = 0; i < WAGE_STEPS.length; i++) steps.add(obj("text1", "第" + (i + 1) + "步", "text2", WAGE_STEPS[i]));
            return obj("highestEarnAmount", WAGE_MOST, "stepsContent", steps);
        });
        route("v2/invitation/withdrawal-config", (u, b) -> {
            List<JsonObject> methods = new ArrayList<>(), amounts = new ArrayList<>();
            for (String[] m : PAY_METHODS) methods.add(obj("payType", Integer.parseInt(m[0]), "title", m[1], "icon", ApiServer.baseUrl() + "icon/pay_" + m[0] + ".png"));
            for (int amount : WITHDRAW_AMOUNTS) amounts.add(obj("amount", amount, "isAccordSecondWithdrawal", 0));
            return obj("userBalance", 0, "withdrawalMethod", methods, "userWithdrawalAmountList", amounts);
        });
        route("v2/invitation/wage-card", (u, b) -> obj("userBalance", 0, "accumulatedEarnedAmount", 0, "unsettledAmount", 0));
        ApiServer.refuse("v2/invitation/withdrawal", 1, "暂不支持提现");
        route("v2/invitation/withdrawal-detail", (u, b) -> new JsonArray());
        route("v2/invitation/rule", (u, b) -> obj("content", "1.每邀请1位新用户（本次接受邀请前未被绑定过的用户），好友记账后你最多可获得" + WAGE_MOST
                + "元；\n\n2.收益结算后计入余额，可在我的收益中提现，单次提现金额可选" + Arrays.stream(WITHDRAW_AMOUNTS).mapToObj(String::valueOf)
                .collect(Collectors.joining("、")) + "元；\n\n3.提现申请提交后将尽快处理；\n\n4.若发现违规行为（包括但不限于批量注册、虚假信息等），茶茶账将撤销相关收益。"));

        // savings plans
        route("v1/savings/cover-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i <= 4; i++) list.add(obj("cover", ApiServer.baseUrl() + "cover/bank_" + i + ".png"));
            return list;
        });
        route("v1/savings/wish-bank-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < WISHES.length; i++) list.add(obj("id", i + 1, "name", WISHES[i]));
            return list;
        });
        route("v1/savings/mode-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i <= MODES.length; i++) {
                list.add(Books.priced(obj("id", i, "type", i, "name", MODES[i - 1][0], "icon", ApiServer.baseUrl() + "icon/bank_mode_" + i + ".png", "desc", MODES[i - 1][1],
                        "descHighlight", new JsonArray(), "periodType", Arrays.asList(
                        // value: the number of periods the add screen proposes (one day, a month of weeks, a year of months)
                        obj("id", 1, "name", "每天", "value", 1, "unit", "天"), obj("id", 2, "name", "每周", "value", 4, "unit", "周"),
                        obj("id", 3, "name", "每月", "value", 12, "unit", "月"))), u, "modes", MODE_GOLD, i));
            }
            return list;
        });
        route("v1/savings/plan-add", (u, b) -> {
            if (num(b, "id", 0) > 0) {
                // an edit: the plan's name and cover change
                JsonObject plan = plan(u, num(b, "id", 0));
                plan.addProperty("name", need(b, "name"));
                plan.addProperty("cover", str(b, "cover", str(plan, "cover", "")));
                return obj("data", plan);
            }
            JsonObject plan = b.deepCopy();
            plan.remove("payType");
            plan.addProperty("id", ApiServer.nextId());
            need(plan, "name");
            long mode = num(b, "type", 1);
            if (mode < 1 || mode > MODES.length) throw new Refusal(404, "存钱模式不存在");
            Books.unlockItem(u, b, "modes", MODE_GOLD, mode, "该模式");
            plan.addProperty("completedMoney", "0");
            plan.addProperty("status", 0);
            plan.addProperty("isClocked", 0);
            plan.addProperty("isFiled", 0);
            schedule(plan);
            list(u, "plans").add(plan);
            return obj("data", plan);
        });
        route("v1/savings/plan-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject plan : objects(u, "plans")) if (num(plan, "isFiled", 0) == num(b, "isFiled", 0)) list.add(plan);
            return list;
        });
        route("v1/savings/plan-detail", (u, b) -> plan(u, num(b, "id", 0)));
        act("v1/savings/plan-del", (u, b) -> list(u, "plans").remove(plan(u, num(b, "id", 0))));
        act("v1/savings/plan-filed", (u, b) -> plan(u, num(b, "id", 0)).addProperty("isFiled", num(b, "isFiled", 1)));
        route("v1/savings/plan-clock", (u, b) -> {
            JsonObject plan = plan(u, num(b, "planId", 0));
            // a deposit of no money (the typed amount cleared) is refused, as the add screen refuses a plan of none
            if (Double.parseDouble(str(b, "money", "0")) == 0) throw new Refusal(1, "请输入每次存入金额");
            JsonObject sub = null;
            for (JsonElement e : plan.getAsJsonArray("planSubs")) {
                if (num(e.getAsJsonObject(), "id", -1) == num(b, "id", 0)) sub = e.getAsJsonObject();
            }
            if (sub == null) {
                plan.getAsJsonArray("planSubs").add(sub = b.deepCopy());
                sub.addProperty("id", ApiServer.nextId());
            }
            // a slot already deposited (its detail's note edited): an update, its money counted once
            double before = num(sub, "status", 0) == 1 ? Double.parseDouble(str(sub, "money", "0")) : 0;
            sub.addProperty("status", 1);
            sub.addProperty("money", str(b, "money", str(sub, "money", "0")));
            sub.addProperty("desc", str(b, "desc", str(sub, "desc", "")));
            sub.addProperty("transferId", str(b, "transferId", str(sub, "transferId", "")));
            addMoney(plan, Double.parseDouble(str(sub, "money", "0")) - before);
            plan.addProperty("isClocked", 1);
            return null;
        });
        route("v1/savings/cancel-clock", (u, b) -> {
            for (JsonObject plan : objects(u, "plans")) {
                for (JsonElement e : plan.getAsJsonArray("planSubs")) {
                    JsonObject sub = e.getAsJsonObject();
                    if (num(sub, "id", -1) == num(b, "id", 0) && num(sub, "status", 0) == 1) {
                        sub.addProperty("status", 0);
                        addMoney(plan, -Double.parseDouble(str(sub, "money", "0")));
                        return null;
                    }
                }
            }
            throw new Refusal(404, "打卡记录不存在");
        });

        // the paid challenge, VIP, orders and ads: not rebuilt
        // one challenge is offered, paid with Alipay; its order is refused below, so it stays unpaid
        route("v2/betting/list", (u, b) -> Collections.singletonList(obj("id", 1, "product", 1, "type", 3, "title", "7天挑战",
                "money", BETTING_FEE[0], "sub_title_a", "", "sub_title_b", "¥" + BETTING_FEE[1], "sub_title_c", "",
                "payType", Collections.singletonList(1), "productData", obj("tag", "7天", "title", "连续记账7天",
                        "tip", BETTING_RULES[0], "tipHighlight", Collections.singletonList("7天"), "reward", new JsonArray(),
                        "buttonText", "立即参加"))));
        ApiServer.refuse("v2/betting/clock-detail", 1, "还没有参加挑战");
        ApiServer.refuse("v1/betting/close", 1, "还没有参加挑战");
        route("v1/betting/rule", (u, b) -> {
            StringBuilder rule = new StringBuilder();
            for (int i = 0; i < BETTING_RULES.length; i++) rule.append(i == 0 ? "" : "\n").append(i + 1).append(". ").append(BETTING_RULES[i]);
            return obj("content", rule.toString());
        });
        route("v1/report/data-statistics", (u, b) -> {
            int decorations = 0;
            for (JsonObject s : shows(u)) decorations += num(s, "gained", 0);
            return obj("year", num(b, "year", 0), "goldAmount", u.gold, "decorationAmount", decorations);
        });
        route("v1/vip/equity", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] p : PRIVILEGES) {
                if (Long.parseLong(p[0]) != num(b, "type", 1)) continue;
                list.add(obj("title", p[1], "subtitle", p[2], "icon", ApiServer.baseUrl() + "icon/vip_" + p[0] + ".png", "cover", ApiServer.baseUrl() + "cover/vip_" + p[0] + ".png",
                        "vipType", Integer.parseInt(p[0])));
            }
            return obj("list", list);
        });
        route("v1/vip/get-tabs", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < VIP_TABS.length; i++) list.add(obj("id", i + 1, "title", VIP_TABS[i][0], "type", Integer.parseInt(VIP_TABS[i][1])));
            return list;
        });
        route("v1/product/list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            List<Integer> payTypes = new ArrayList<>();
            for (String[] m : PAY_METHODS) payTypes.add(Integer.parseInt(m[0]));
            for (int i = 0; i < PRODUCTS.length; i++) {
                String[] p = PRODUCTS[i];
                if (Long.parseLong(p[0]) != num(b, "type", 0)) continue;
                list.add(obj("id", i + 1, "product", i + 1, "type", Integer.parseInt(p[0]), "title", p[1], "money", p[2],
                        "sub_title_a", "", "sub_title_b", "¥" + p[3], "sub_title_c", p[4], "payType", payTypes));
            }
            return obj("vip", list);
        });
        route("v1/product/desk", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (String[] m : PAY_METHODS) list.add(obj("payType", Integer.parseInt(m[0]), "title", m[1], "icon", ApiServer.baseUrl() + "icon/pay_" + m[0] + ".png"));
            return list;
        });
        ApiServer.refuse("v1/order/pay", 1, "暂不支持支付");
        for (String path : new String[]{"v1/order/find", "v1/order/user-agreement-query"}) {
            route(path, (u, b) -> obj("orderState", 2, "title", "未支付", "subtitle", "订单" + str(b, "order", "") + "未支付",
                    "reward", new JsonArray(), "product", "", "money", "0", "payName", ""));
        }
        route("v2/ad", (u, b) -> null);
        route("v1/ad", (u, b) -> obj("ad", null, "ads", new JsonArray()));
        route("v1/ads", (u, b) -> obj("ad", null, "ads", new JsonArray()));
    }

    /** TaskMainLeafBean: time left until the leaf can be picked. */
    private static JsonObject leaf(User u) {
        return obj("remainingTime", Math.max(0, value(u, "leafAt") - System.currentTimeMillis()), "gold", LEAF_GOLD);
    }

    private static long unread(User u, String what) {
        if (what.equals("notices")) return NOTICES.length - value(u, "noticesSeen");
        if (what.equals("system")) return systemMessages(u).size() - value(u, "systemSeen");
        return what.equals("fans") ? fans(u).size() - value(u, "fansSeen") : list(u, "visitors").size() - value(u, "visitorsSeen");
    }
}
