/*
 * Registers the app's data routes on ApiServer and keeps each user's ledgers, categories,
 * accounts, budgets and records as JSON objects in that user's lists and maps. A new user gets one
 * default ledger whose categories come from the fixed icon tables, with ids drawn from
 * ApiServer.nextId. Records, balance adjustments and transfers go through store, which stamps each
 * copy with now(), a strictly increasing time, so pull can return those newer than the client's
 * updateTime, oldest first and paged. Deleting records marks them isDel and stamps them again
 * rather than removing them, so a later pull still carries the deletion. Paid features and
 * catalogue items go through unlock, which takes gold or throws a Refusal whose errorData
 * describes the dialog the app shows.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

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

/**
 * Stand-in for the app's own data on its API server (part of {@link ApiServer}): device login and the user with
 * its ledgers, categories and accounts; budgets; records, balance adjustments and transfers pushed and pulled by
 * sync; bill imports; name, avatar, feedback; config and resources; the web pages the app opens. Kept in memory
 * while the server runs.
 */
final class Books {

    /** Category icons: id = position + 1, {icon, default name}; the first list is expense (classify 1). */
    private static final String[][] EXPENSE = {{"food", "餐饮"}, {"traffic", "交通"}, {"shopping", "购物"},
            {"daily", "日用"}, {"fun", "娱乐"}, {"house", "居住"}, {"medical", "医疗"}, {"phone", "通讯"},
            {"study", "教育"}, {"other", "其他"}};
    private static final String[][] INCOME = {{"salary", "工资"}, {"bonus", "奖金"}, {"finance", "理财"},
            {"parttime", "兼职"}, {"redpacket", "红包"}, {"other_income", "其他"}};
    /** Ledger types: id = position + 1, {name, group}. */
    private static final String[][] LEDGER_TYPES = {{"日常账本", "生活"}, {"旅行账本", "生活"}, {"装修账本", "家庭"},
            {"宝宝账本", "家庭"}, {"生意账本", "工作"}};
    /** Ledger covers: the gold each costs (id = position + 1; 0 free, -1 VIP only). */
    private static final int[] COVER_GOLD = {0, 50, 50, 100, 100, -1};
    /** Account types: {group, name, assetType (1 = credit)}; id = position + 1. */
    private static final String[][] ACCOUNT_TYPES = {{"资金账户", "现金", "0"}, {"资金账户", "储蓄卡", "0"},
            {"资金账户", "支付宝", "0"}, {"资金账户", "微信", "0"}, {"信用账户", "信用卡", "1"}, {"信用账户", "花呗", "1"},
            {"投资账户", "股票", "0"}, {"投资账户", "基金", "0"}};
    /** Avatars: the gold each costs (id = position + 1; 0 free, -1 VIP only). */
    private static final int[] AVATAR_GOLD = {0, 50, 50, 100, 100, -1};
    /** The gold the paid features cost: the ledger start day, the calendar view, photos on records. */
    private static final int START_DAY_GOLD = 200, CALENDAR_GOLD = 200, PICTURE_GOLD = 100;
    /** The payType an unlock's style 2 dialog sends back: pay with gold. */
    static final int PAY_GOLD = 1;
    /** The "my" page's menu: {title, route}, one entry for each in-app route RouteUtils (type 2) and the "my" page
     * (WelfareCode: the invitation code) know, but the "my" page's own (Setting). */
    private static final String[][] MENU = {{"记一笔", "Keeping"}, {"回到首页", "Main"}, {"统计", "Statistic"},
            {"搜索账单", "StatisticSearch"}, {"账本管理", "LedgerManage"}, {"账户管理", "AccountManage"},
            {"添加分类", "KeepingTagAdd"}, {"分类管理", "KeepingTagEdit"}, {"存钱计划", "Bank"}, {"记账挑战", "Betting"},
            {"导入账单", "ImportBillGuide"}, {"导入记录", "ImportBillHistory"}, {"导出账单", "BillExport"},
            {"密码锁", "Pin"}, {"桌面小组件", "AppWidgetStore"}, {"自定义首页", "CustomMain"}, {"信箱", "Mail"},
            {"任务中心", "Task"}, {"装扮", "PetShow"}, {"旅行", "PetTravel"}, {"背包", "Knapsack"}, {"串门", "Visit"},
            {"会员中心", "Vip"}, {"邀请好友", "InviteFriends"}, {"填写邀请码", "WelfareCode"}, {"邀请赚钱", "InviteFriendsWages"},
            {"我的工资", "Wages"}, {"意见反馈", "Feedback"}, {"关于我们", "About"}};
    /** The web pages the app opens (AppGlobals.agreements / webBeans, App.init): {file under web/, title, text}. */
    private static final String[][] PAGES = {{"user-agreement", "用户协议", "欢迎使用茶茶账。使用本应用即表示你同意本协议。"},
            {"privacy-policy", "隐私政策", "茶茶账只收集记账和同步所需的数据，不会出售你的个人信息。"},
            {"filing", "备案", "茶茶账的应用备案信息。"},
            {"vip-agreement", "会员服务协议", "开通会员前请阅读本协议：会员权益、有效期与续费规则。"},
            {"import-guide", "导入导出", "从支付宝、微信导出账单文件，再在茶茶账里选择该文件导入；导出可在“我的”页面完成。"},
            {"widget-tutorial", "小组件教程", "长按手机桌面空白处，选择“小组件”，找到茶茶账并拖到桌面。"},
            {"cheat-sheet", "茶茶养成小抄", "每天记账、签到和完成任务都能获得金币。|小跟班记满三笔账就会长大。|"
                    + "长大的小跟班可以旅行、换装扮，带回碎片和道具。|碎片攒够就能在背包里合成装扮。|读到这里，就可以领取小抄奖励啦。"}};
    static final int CHEAT_SHEET_GOLD = 20;
    private static long lastTime;

    private Books() {
    }

    /** Update times: the clock, strictly increasing so that pulls by updateTime never miss a change. */
    static synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    /** A new user's data: one default ledger with the default categories, no accounts. */
    static void setUp(User user) {
        JsonObject ledger = ledger(user, "日常账本", LEDGER_TYPES[0][0], coverIcon(1), 1);
        ledger.addProperty("isDefault", 1);
        user.avatar = avatarIcon(1);
    }

    private static JsonObject ledger(User user, String name, String typeName, String icon, long startDay) {
        long id = ApiServer.nextId();
        JsonArray expenditure = new JsonArray(), income = new JsonArray();
        for (int i = 0; i < EXPENSE.length; i++) expenditure.add(tag(id, 1, i + 1, EXPENSE[i][1], EXPENSE[i][0], 1));
        for (int i = 0; i < INCOME.length; i++) income.add(tag(id, 2, i + 1, INCOME[i][1], INCOME[i][0], 1));
        JsonObject ledger = obj("id", id, "name", name, "typeName", typeName, "icon", icon,
                "categoryList", obj("expenditure", expenditure, "income", income),
                "createTime", System.currentTimeMillis(), "startDay", startDay, "isDefault", 0);
        user.ledgers.add(ledger);
        return ledger;
    }

    private static JsonObject tag(long ledgerId, long classify, long iconId, String name, String icon, int isDefault) {
        return obj("id", ApiServer.nextId(), "ledgerId", ledgerId, "name", name, "classify", classify,
                "iconId", iconId, "icon", icon, "isDefault", isDefault);
    }

    private static String avatarIcon(long id) {
        return ApiServer.baseUrl() + "avatar/" + id + ".png";
    }

    /** The user as UserBean reads it. */
    static JsonObject userBean(User u) {
        Set<String> days = new HashSet<>();
        int count = 0;
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        for (JsonObject bill : u.bills.values()) {
            if (num(bill, "isDel", 0) != 0) continue;
            count++;
            days.add(day.format(new Date(num(bill, "time", 0))));
        }
        // the pet grows with the bookkeeping: age 1 after the first record, 2 (adult) after the third
        for (JsonObject pet : u.pets) {
            pet.addProperty("age", Math.max(num(pet, "age", 0), count >= 3 ? 2 : Math.min(count, 1)));
            Game.travel(pet);
            Game.attributes(u, pet);
        }
        long nowMs = System.currentTimeMillis();
        Object vip = obj("type", u.vip ? 1 : 0, "state", u.vip ? 1 : 0, "startTime", u.vip ? u.registrationTime : 0,
                "endTime", u.vip ? nowMs + 365L * 86400000 : 0, "growth", 0);
        return obj("id", u.id, "name", u.name, "avatar", u.avatar, "bind", 0, "uuid", u.uuid, "gold", u.gold,
                "day", String.valueOf(days.size()), "pets", u.pets, "ledgerList", u.ledgers, "accountList", u.accounts,
                "token", u.token, "bookkeepingDays", days.size(), "bookkeepingTotalCount", count, "vip", vip,
                "refreshTime", nowMs, "imgHost", ApiServer.baseUrl().replaceFirst("/$", ""), "dir", "", "testDir", "",
                "switch", obj("invitationStatus", 0), "followCount", Game.list(u, "follows").size(),
                "fansCount", Game.fans(u).size(), "heat", Game.list(u, "visitors").size(), "myMenu", menu(),
                "cheatSheet", obj("state", num(u.game, "cheatSheet", 0), "gold", CHEAT_SHEET_GOLD),
                "calendarView", obj("isAvailable", u.calendarAvailable, "data", obj("title", "日历视图解锁后可用",
                        "titleHighlight", Arrays.asList("日历视图"), "unlock", Arrays.asList(obj("style", 1, "icon", "",
                        "buttonText", CALENDAR_GOLD + "金币解锁", "value", CALENDAR_GOLD)))), "ledgerStartDayIsAvailable",
                u.ledgerStartDayIsAvailable, "homeTheme", u.homeTheme, "registrationTime", u.registrationTime,
                "billNoteImgStatus", u.billNoteImgStatus);
    }

    private static List<JsonObject> menu() {
        List<JsonObject> list = new ArrayList<>();
        for (String[] m : MENU) list.add(obj("title", m[0], "icon", ApiServer.baseUrl() + "menu/" + m[1] + ".png", "action", 2, "route", m[1]));
        return list;
    }

    /** The HTML of a web page (path web/NAME.html), or null. The cheat sheet's page tells the app's bridge
     * (android.scrollToBottom) once it is read to its end. */
    static String webPage(String path) {
        for (String[] p : PAGES) {
            if (!path.equals("web/" + p[0] + ".html")) continue;
            StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + p[1] + "</title></head><body><h1>" + p[1] + "</h1>");
            for (String line : p[2].split("\\|")) html.append("<p>").append(line).append("</p>");
            if (p[0].equals("cheat-sheet")) {
                html.append("<script>function read(){if(window.innerHeight+window.scrollY>=document.body.scrollHeight-2"
                        + "&&window.android){window.android.scrollToBottom();}}window.addEventListener('scroll',read);"
                        + "window.addEventListener('load',read);</script>");
            }
            return html.append("</body></html>").toString();
        }
        return null;
    }

    /** ErrorCodeBean with neither data nor errorData: the unlock or submit went through. */
    static JsonObject granted() {
        return new JsonObject();
    }

    /**
     * Unlocks a paid feature or item as ErrorCodeBean/ErrorDialogBean tell the app, refusing with errorData in the
     * reply: a VIP-only one only for a VIP user (else style 1, whose button opens the VIP screen); a priced one at once
     * for a VIP user, else asked first (style 2: the price and the payType to send back) and, sent again with that
     * payType, paid from the user's gold (short of gold: style 1).
     */
    static void unlock(User u, JsonObject body, String what, boolean vipOnly, int gold) {
        if (vipOnly && !u.vip) throw unpaid(1, what + "是会员专属", "开通会员即可使用" + what, "会员", "开通会员", 0);
        if (u.vip || gold <= 0) return;
        String price = gold + "金币";
        if (num(body, "payType", 0) != PAY_GOLD) {
            throw unpaid(2, "解锁" + what, "花费" + price + "解锁" + what, price, "解锁", PAY_GOLD);
        }
        if (u.gold < gold) {
            throw unpaid(1, "金币不足", "解锁" + what + "需要" + price + "，你只有" + u.gold + "金币", price, "开通会员", 0);
        }
        u.gold -= gold;
    }

    private static Refusal unpaid(int style, String title, String subtitle, String highlight, String button, int payType) {
        return new Refusal(1, title, obj("errorData", obj("style", style, "title", title, "subtitle", subtitle,
                "highlightSubtitle", highlight, "buttonText", button, "icon", ApiServer.baseUrl() + "icon/unlock.png", "payType", payType)));
    }

    /** Whether the user has this catalogue item (gold: the catalogue's prices): free, bought (in the named list), or VIP only while VIP. */
    static boolean gained(User u, String owned, int[] gold, long id) {
        int price = gold[(int) id - 1];
        return price == 0 || (price < 0 ? u.vip : Game.has(u, owned, id));
    }

    /** The price fields of a catalogue item as the app's item beans read them (vip, unlockType 1: gold, unlockValue, gained). */
    static JsonObject priced(JsonObject item, User u, String owned, int[] gold, long id) {
        int price = gold[(int) id - 1];
        item.addProperty("vip", price < 0 ? 1 : 0);
        item.addProperty("unlockType", price > 0 ? 1 : 0);
        item.addProperty("unlockValue", Math.max(0, price));
        item.addProperty("unlockIcon", ApiServer.baseUrl() + "icon/gold.png");
        item.addProperty("gained", gained(u, owned, gold, id) ? 1 : 0);
        return item;
    }

    /** Unlocks a catalogue item the user hasn't got (see unlock); a bought one is kept in the named list. */
    static void unlockItem(User u, JsonObject body, String owned, int[] gold, long id, String what) {
        if (gained(u, owned, gold, id)) return;
        int price = gold[(int) id - 1];
        unlock(u, body, what, price < 0, price);
        if (price > 0) Game.list(u, owned).add(id);
    }

    static void register() {
        // user and sign-in
        ApiServer.openRoute("v1/login/launcher-login", (u, b) -> userBean(ApiServer.login(need(b, "subDeviceId"))));
        ApiServer.refuseOpen("v1/login/third-login", 1, "第三方登录暂不可用");
        route("v1/user/info", (u, b) -> userBean(u));
        route("v1/user/switch-login", (u, b) -> userBean(u));
        ApiServer.refuse("v1/user/binding-third", 1, "第三方绑定暂不可用");
        ApiServer.refuse("v1/user/modify-binding", 1, "第三方绑定暂不可用");
        act("v1/user/modify-user-name", (u, b) -> u.name = need(b, "name"));
        route("v1/user/avatar-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (long id = 1; id <= AVATAR_GOLD.length; id++) {
                list.add(priced(obj("id", id, "icon", avatarIcon(id), "selected", avatarIcon(id).equals(u.avatar) ? 1 : 0),
                        u, "avatars", AVATAR_GOLD, id));
            }
            return list;
        });
        route("v1/user/avatar-unlock-update", (u, b) -> {
            long id = num(b, "id", 0);
            if (id < 1 || id > AVATAR_GOLD.length) throw new Refusal(404, "头像不存在");
            unlockItem(u, b, "avatars", AVATAR_GOLD, id, "该头像");
            u.avatar = avatarIcon(id);
            return granted();
        });
        act("v1/user/user-delete", (u, b) -> ApiServer.delete(u));
        route("v1/feedback", (u, b) -> {
            u.feedback.add(obj("feedback", need(b, "feedback"), "contact", str(b, "contact", ""),
                    "time", System.currentTimeMillis()));
            return null;
        });
        ApiServer.openRoute("v1/config", (u, b) -> ApiServer.version == null ? new JsonObject() : obj("version", ApiServer.version));
        ApiServer.openRoute("v1/resource/list", (u, b) ->
                obj("host", ApiServer.baseUrl().replaceFirst("/$", ""), "resource", new JsonArray()));
        route("v1/unlock/ledger-start-day", (u, b) -> {
            if (u.ledgerStartDayIsAvailable == 0) unlock(u, b, "每月起始日", false, START_DAY_GOLD);
            u.ledgerStartDayIsAvailable = 1;
            return granted();
        });
        route("v1/unlock/calendar-view", (u, b) -> {
            if (u.calendarAvailable == 0) unlock(u, b, "日历视图", false, CALENDAR_GOLD);
            u.calendarAvailable = 1;
            return granted();
        });
        route("v2/bill/upload-img-unlock", (u, b) -> {
            if (u.billNoteImgStatus == 0) unlock(u, b, "记账图片", false, PICTURE_GOLD);
            u.billNoteImgStatus = 1;
            return granted();
        });

        // ledgers and categories
        route("v1/ledger/type-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 0; i < LEDGER_TYPES.length; i++) {
                list.add(obj("id", i + 1, "name", LEDGER_TYPES[i][0], "icon", "ledger_type_" + (i + 1),
                        "categoryName", LEDGER_TYPES[i][1]));
            }
            return list;
        });
        route("v1/ledger/cover-list", (u, b) -> {
            List<JsonObject> list = new ArrayList<>();
            for (int i = 1; i <= COVER_GOLD.length; i++) {
                list.add(priced(obj("id", i, "icon", coverIcon(i)), u, "covers", COVER_GOLD, i));
            }
            return list;
        });
        route("v1/ledger/add-ledger", (u, b) -> {
            long type = num(b, "typeId", 1), cover = num(b, "coverId", 1);
            if (type < 1 || type > LEDGER_TYPES.length) throw new Refusal(404, "账本类型不存在");
            String name = need(b, "name"), icon = coverIcon(cover);
            unlockItem(u, b, "covers", COVER_GOLD, cover, "该封面");
            ledger(u, name, LEDGER_TYPES[(int) type - 1][0], icon, num(b, "startDay", 1));
            return granted();
        });
        route("v1/ledger/edit-ledger", (u, b) -> {
            JsonObject ledger = find(u.ledgers, "id", num(b, "id", 0), "账本不存在");
            String name = need(b, "name"), icon = b.has("coverId") ? coverIcon(num(b, "coverId", 1)) : null;
            if (icon != null) unlockItem(u, b, "covers", COVER_GOLD, num(b, "coverId", 1), "该封面");
            ledger.addProperty("name", name);
            if (icon != null) ledger.addProperty("icon", icon);
            if (b.has("startDay")) ledger.addProperty("startDay", num(b, "startDay", 1));
            return granted();
        });
        route("v1/ledger/del-ledger", (u, b) -> {
            JsonObject ledger = find(u.ledgers, "id", num(b, "id", 0), "账本不存在");
            if (num(ledger, "isDefault", 0) == 1) throw new Refusal(1, "默认账本不能删除");
            u.ledgers.remove(ledger);
            deleteBills(u, "ledgerId", num(ledger, "id", 0));
            return null;
        });
        route("v1/ledger/category-icon-list", (u, b) -> Arrays.asList(
                obj("title", "支出", "list", icons(EXPENSE, 1)), obj("title", "收入", "list", icons(INCOME, 2))));
        route("v1/ledger/add-category", (u, b) -> {
            JsonObject ledger = find(u.ledgers, "id", num(b, "ledgerId", 0), "账本不存在");
            long classify = num(b, "classify", 1), id = num(b, "id", 0);
            JsonArray tags = tags(ledger, classify);
            JsonObject tag = null;
            for (JsonElement e : tags) if (num(e.getAsJsonObject(), "id", -1) == id) tag = e.getAsJsonObject();
            if (tag == null) tags.add(tag = tag(num(ledger, "id", 0), classify, 0, "", "", 0));
            tag.addProperty("name", need(b, "name"));
            tag.addProperty("iconId", num(b, "iconId", 0));
            tag.addProperty("icon", str(b, "icon", ""));
            return null;
        });
        route("v1/ledger/del-category", (u, b) -> {
            long id = num(b, "id", 0);
            for (JsonObject ledger : u.ledgers) {
                for (long classify = 1; classify <= 2; classify++) {
                    JsonArray tags = tags(ledger, classify);
                    for (int i = 0; i < tags.size(); i++) {
                        if (num(tags.get(i).getAsJsonObject(), "id", -1) == id) {
                            tags.remove(i);
                            deleteBills(u, "tagId", id);
                            return null;
                        }
                    }
                }
            }
            throw new Refusal(404, "分类不存在");
        });

        // accounts
        route("v1/account/type-list", (u, b) -> {
            List<JsonObject> groups = new ArrayList<>();
            for (int i = 0; i < ACCOUNT_TYPES.length; i++) {
                String[] t = ACCOUNT_TYPES[i];
                if (groups.isEmpty() || !str(groups.get(groups.size() - 1), "name", "").equals(t[0])) {
                    groups.add(obj("name", t[0], "list", new JsonArray()));
                }
                groups.get(groups.size() - 1).getAsJsonArray("list").add(obj("id", i + 1, "name", t[1],
                        "icon", ApiServer.baseUrl() + "icon/account_type_" + (i + 1) + ".png", "assetType", Integer.parseInt(t[2])));
            }
            return groups;
        });
        route("v2/account/add", (u, b) -> {
            long id = num(b, "id", 0);
            need(b, "name");
            JsonObject account = null;
            for (JsonObject a : u.accounts) if (num(a, "id", -1) == id) account = a;
            if (account == null) u.accounts.add(account = obj("id", ApiServer.nextId()));
            for (Map.Entry<String, JsonElement> e : b.entrySet()) {
                if (!e.getKey().equals("id") && !e.getKey().equals("payType")) account.add(e.getKey(), e.getValue());
            }
            account.addProperty("updateTime", now());
            // the offset the app sends (a new account's opening money, an edit's change) is a balance adjustment
            String offset = str(b, "offsetMoney", "0");
            if (!offset.isEmpty() && new BigDecimal(offset).signum() != 0) {
                store(u.changes, obj("id", ApiServer.nextId(), "accountId", num(account, "id", 0),
                        "money", str(b, "money", offset), "offsetMoney", offset, "isDel", 0));
            }
            return granted();
        });
        route("v2/account/del", (u, b) -> {
            JsonObject account = find(u.accounts, "id", num(b, "id", 0), "账户不存在");
            u.accounts.remove(account);
            if (num(b, "delBill", 0) == 1) deleteBills(u, "accountId", num(account, "id", 0));
            return null;
        });

        // budgets
        route("v1/ledger/add-budget", (u, b) -> {
            find(u.ledgers, "id", num(b, "ledgerId", 0), "账本不存在");
            JsonObject budget = obj("id", ApiServer.nextId(), "ledgerId", num(b, "ledgerId", 0),
                    "year", num(b, "year", 0), "month", num(b, "month", 0), "budget", need(b, "budget"),
                    "updateTime", now(), "isDel", 0);
            u.budgets.add(budget);
            return withTags(u, budget);
        });
        route("v1/ledger/edit-budget", (u, b) -> {
            JsonObject budget = budget(u, num(b, "id", 0));
            budget.addProperty("budget", need(b, "budget"));
            budget.addProperty("updateTime", now());
            return null;
        });
        route("v1/ledger/del-budget", (u, b) -> {
            JsonObject budget = budget(u, num(b, "id", 0));
            budget.addProperty("isDel", 1);
            budget.addProperty("updateTime", now());
            u.tagBudgets.removeIf(t -> num(t, "budgetId", 0) == num(budget, "id", -1));
            return null;
        });
        route("v1/ledger/add-category-budget", (u, b) -> {
            JsonObject budget = budget(u, num(b, "budgetId", 0));
            u.tagBudgets.add(obj("id", ApiServer.nextId(), "budgetId", num(budget, "id", 0),
                    "tagId", num(b, "tagId", 0), "budget", need(b, "budget")));
            budget.addProperty("updateTime", now());
            return granted();
        });
        route("v1/ledger/edit-category-budget", (u, b) -> {
            JsonObject budget = budget(u, num(b, "id", 0));
            JsonObject tag = find(tagBudgets(u, budget), "tagId", num(b, "tagId", 0), "分类预算不存在");
            tag.addProperty("budget", need(b, "budget"));
            budget.addProperty("updateTime", now());
            return null;
        });
        route("v1/ledger/del-category-budget", (u, b) -> {
            JsonObject tag = find(u.tagBudgets, "id", num(b, "id", 0), "分类预算不存在");
            u.tagBudgets.remove(tag);
            budget(u, num(tag, "budgetId", 0)).addProperty("updateTime", now());
            return null;
        });
        route("v2/ledger/budget-sync", (u, b) -> {
            long since = num(b, "updateTime", -1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject budget : u.budgets) if (num(budget, "updateTime", 0) > since) list.add(withTags(u, budget));
            return obj("updateTime", now(), "data", list);
        });

        // records, balance adjustments, transfers: pushed records come back on later pulls by updateTime
        route("v2/bill/add", (u, b) -> {
            long time = store(u.bills, b);
            return obj("updateTime", time, "data", obj("title", "记账成功", "subtitle",
                    "已记账" + userBean(u).get("bookkeepingTotalCount").getAsInt() + "笔", "reward", new JsonArray()));
        });
        route("v2/bill/batch-upload", (u, b) -> push(u.bills, b));
        route("v2/bill/batch-sync", (u, b) -> pull(u.bills, b));
        route("v2/account/balance-adjustment/batch-upload", (u, b) -> push(u.changes, b));
        route("v2/account/balance-adjustment/batch-sync", (u, b) -> pull(u.changes, b));
        route("v2/account/transfer/batch-upload", (u, b) -> push(u.transfers, b));
        route("v2/account/transfer/batch-sync", (u, b) -> pull(u.transfers, b));

        // bill import: the rows become the user's records
        route("v1/bill/verify-import-file", (u, b) -> {
            String filename = need(b, "filename");
            for (JsonObject record : u.imports) {
                if (filename.equals(str(record, "filename", ""))) throw new Refusal(1, "该文件已导入过");
            }
            return null;
        });
        route("v2/bill/import", (u, b) -> {
            long ledgerId = num(b, "ledgerId", 0);
            JsonObject ledger = find(u.ledgers, "id", ledgerId, "账本不存在");
            JsonObject record = b.has("id") && !b.get("id").isJsonNull() ? find(u.imports, "id", num(b, "id", 0), "导入记录不存在") : null;
            if (record == null) {
                u.imports.add(record = obj("id", ApiServer.nextId(), "time",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()), "count", 0,
                        "name", str(b, "typeName", "") + "导入", "filename", need(b, "filename")));
            }
            JsonArray rows = b.has("add") ? b.getAsJsonArray("add") : new JsonArray();
            for (JsonElement e : rows) {
                JsonObject row = e.getAsJsonObject();
                long classify = num(row, "classify", 1);
                JsonObject bill = obj("id", need(row, "id"), "tagId", tagFor(ledger, classify, str(row, "categoryName", "其他")),
                        "classifyId", classify, "money", str(row, "money", "0"), "time", num(row, "time", 0),
                        "ledgerId", ledgerId, "accountId", num(row, "accountId", 0), "desc", str(row, "desc", null),
                        "isDel", 0, "importId", num(record, "id", 0));
                store(u.bills, bill);
            }
            record.addProperty("count", num(record, "count", 0) + rows.size());
            return obj("id", num(record, "id", 0));
        });
        route("v1/bill/import-record-list", (u, b) -> u.imports);
        route("v1/bill/del-import-record", (u, b) -> {
            JsonObject record = find(u.imports, "id", num(b, "id", 0), "导入记录不存在");
            u.imports.remove(record);
            deleteBills(u, "importId", num(record, "id", 0));
            return null;
        });
    }

    private static String coverIcon(long cover) {
        if (cover < 1 || cover > COVER_GOLD.length) throw new Refusal(404, "封面不存在");
        return ApiServer.baseUrl() + "cover/ledger_" + cover + ".png";
    }

    private static List<JsonObject> icons(String[][] table, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (int i = 0; i < table.length; i++) list.add(obj("id", i + 1, "type", type, "icon", table[i][0]));
        return list;
    }

    private static JsonArray tags(JsonObject ledger, long classify) {
        return ledger.getAsJsonObject("categoryList").getAsJsonArray(classify == 2 ? "income" : "expenditure");
    }

    /** The ledger's category of this name (an imported row names it), made when the ledger has none. */
    private static long tagFor(JsonObject ledger, long classify, String name) {
        JsonArray tags = tags(ledger, classify);
        for (JsonElement e : tags) if (name.equals(str(e.getAsJsonObject(), "name", ""))) return num(e.getAsJsonObject(), "id", 0);
        JsonObject tag = tag(num(ledger, "id", 0), classify, 0, name, classify == 2 ? "other_income" : "other", 0);
        tags.add(tag);
        return num(tag, "id", 0);
    }

    private static JsonObject budget(User u, long id) {
        JsonObject budget = find(u.budgets, "id", id, "预算不存在");
        if (num(budget, "isDel", 0) != 0) throw new Refusal(404, "预算不存在");
        return budget;
    }

    private static List<JsonObject> tagBudgets(User u, JsonObject budget) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : u.tagBudgets) if (num(t, "budgetId", 0) == num(budget, "id", -1)) list.add(t);
        return list;
    }

    /** BudgetBean with its category budgets (ledgerCategoryBudget). */
    private static JsonObject withTags(User u, JsonObject budget) {
        JsonObject copy = budget.deepCopy();
        copy.add("ledgerCategoryBudget", arr(tagBudgets(u, budget)));
        return copy;
    }

    /** Stores a pushed record under its id with a new update time; returns that time. */
    private static long store(Map<String, JsonObject> records, JsonObject record) {
        String id = need(record, "id");
        long time = now();
        JsonObject copy = record.deepCopy();
        copy.addProperty("updateTime", time);
        records.remove(id);
        records.put(id, copy);
        return time;
    }

    private static void deleteBills(User u, String key, long value) {
        for (JsonObject bill : new ArrayList<>(u.bills.values())) {
            if (num(bill, key, -1) == value && num(bill, "isDel", 0) == 0) {
                bill.addProperty("isDel", 1);
                store(u.bills, bill);
            }
        }
    }

    private static JsonObject push(Map<String, JsonObject> records, JsonObject body) {
        if (body.has("data")) for (JsonElement e : body.getAsJsonArray("data")) store(records, e.getAsJsonObject());
        return obj("updateTime", now());
    }

    /** SyncBaseBean of one page of the records changed after the request's updateTime, oldest first. */
    private static JsonObject pull(Map<String, JsonObject> records, JsonObject body) {
        long since = num(body, "updateTime", -1);
        List<JsonObject> changed = new ArrayList<>();
        for (JsonObject r : records.values()) if (num(r, "updateTime", 0) > since) changed.add(r);
        changed.sort(Comparator.comparingLong(r -> num(r, "updateTime", 0)));
        return obj("updateTime", now(), "data", page(changed, body));
    }
}
