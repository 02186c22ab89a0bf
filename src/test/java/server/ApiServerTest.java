/*
 * Calls the local API server over HTTP through Retrofit clients built from ChachaApi's interfaces.
 * It covers device login, ledgers and categories, bill push and paged pull, gold-priced unlocks,
 * VIP rules, save and load, pet growth and travel, share passwords, savings plans and the scene
 * picture. Each test logs a device in first, because later calls act for that user. Helpers build
 * JSON bodies from key/value pairs and run the suspend interface methods to completion through
 * runBlocking. holdGold and ApiServer's static members change a user's stored state directly
 * between calls.
 */
package server;

import static app.model.Flows.holdGold;
import static app.model.Flows.startServer;
import static app.model.Flows.stopServer;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model.ChachaApi;
import com.bravivan.chacha.app.utils.ResourceManager;
import com.bravivan.chacha.mvvm.model.bean.BankPlanBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorCodeBean;
import com.bravivan.chacha.mvvm.model.bean.ErrorDialogBean;
import com.bravivan.chacha.mvvm.model.bean.InviteFriendsQuery;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;
import com.bravivan.chacha.mvvm.model.bean.LedgerBean;
import com.bravivan.chacha.mvvm.model.bean.PetBean;
import com.bravivan.chacha.mvvm.model.bean.PetTravelAreaBean;
import com.bravivan.chacha.mvvm.model.bean.ResultBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBaseBean;
import com.bravivan.chacha.mvvm.model.bean.SyncBillPullBean;
import com.bravivan.chacha.mvvm.model.bean.UserBean;
import com.bravivan.chacha.mvvm.model.bean.VisitPasswordQuery;
import com.bravivan.chacha.mvvm.view.widget.scene.bean.SceneObject;
import com.google.gson.Gson;
import com.melvitix.tools.bean.Bean;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The API stand-in as the app reaches it: through ChachaApi's Retrofit interfaces at the chacha.api setting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApiServerTest {

    /**
     * Rebuilt before every test, after the server starts, with Gson converting request and
     * response bodies.
     */
    private Retrofit retrofit;

    @Before
    public void setUp() throws Exception {
        startServer();
        // The base URL comes from ChachaApi, so these clients reach the same address the app's own
        // calls use.
        retrofit = new Retrofit.Builder().baseUrl(new ChachaApi().getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    @Test
    public void deviceLoginCreatesUserWithDefaultLedger() throws Exception {
        ChachaApi.UserApi api = retrofit.create(ChachaApi.UserApi.class);
        // A first login from a device that the server has not seen creates the user.
        Bean<UserBean> first = await(c -> api.launcherLogin(json(map("subDeviceId", "device-1")), c));
        assertEquals(0, first.getCode());
        UserBean user = first.getData();
        assertEquals(1, user.getLedgerList().size());
        LedgerBean ledger = user.getLedgerList().get(0);
        // isDefault is an int flag, and 1 marks the ledger created at login as the default.
        assertEquals(1, ledger.isDefault());
        assertFalse(ledger.getCategoryList().getExpenditure().isEmpty());
        assertFalse(ledger.getCategoryList().getIncome().isEmpty());
        assertTrue(user.getAccountList().isEmpty());
        // A new user starts with no accounts and without VIP.
        assertFalse(user.getVipEnable());
        // the same device finds the same user; another device gets its own
        Bean<UserBean> again = await(c -> api.launcherLogin(json(map("subDeviceId", "device-1")), c));
        assertEquals(user.getId(), again.getData().getId());
        Bean<UserBean> other = await(c -> api.launcherLogin(json(map("subDeviceId", "device-2")), c));
        assertTrue(other.getData().getId() != user.getId());
    }

    @Test
    public void ledgerAndCategoryAddedAppearInNextUserInfo() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        ChachaApi.LedgerApi ledgers = retrofit.create(ChachaApi.LedgerApi.class);
        // The new ledger's id is not read from this answer. The ledger helper finds it by name in
        // the next user info, so the two names must match.
        Bean<?> added = await(c -> ledgers.addLedger(json(map("name", "旅行", "typeId", 2, "coverId", 1,
                "startDay", 1, "payType", 0)), c));
        assertEquals(0, added.getCode());
        LedgerBean ledger = ledger(await(c -> users.getUserInfo(c)), "旅行");
        assertFalse(ledger.getCategoryList().getExpenditure().isEmpty());

        ChachaApi.BillSyncApi bills = retrofit.create(ChachaApi.BillSyncApi.class);
        // The second constructor argument is the ledger id that receives the category, which is
        // why the refused case below passes -1 there.
        Bean<Object> tag = await(c -> bills.addLedgerCategory(json(new KeepingTagBean(0L, ledger.getId(), "门票",
                1L, 5L, "fun", 0)), c));
        assertEquals(0, tag.getCode());
        List<String> names = new ArrayList<>();
        // A new getUserInfo is fetched, because the ledger object fetched earlier still holds the
        // category list from before the add.
        for (KeepingTagBean t : ledger(await(c -> users.getUserInfo(c)), "旅行").getCategoryList().getExpenditure()) {
            names.add(t.getName());
        }
        assertTrue(names.contains("门票"));
        // a category for a ledger the user does not have is refused
        Bean<Object> refused = await(c -> bills.addLedgerCategory(json(new KeepingTagBean(0L, -1L, "门票",
                1L, 5L, "fun", 0)), c));
        assertTrue(refused.getCode() != 0);
    }

    @Test
    public void recordPushedBySyncComesBackOnLaterPull() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        Bean<UserBean> login = await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        UserBean user = login.getData();
        long ledgerId = user.getLedgerList().get(0).getId();
        // The default ledger's first expenditure category gives a tagId the server knows.
        long tagId = user.getLedgerList().get(0).getCategoryList().getExpenditure().get(0).getId();
        ChachaApi.BillSyncApi api = retrofit.create(ChachaApi.BillSyncApi.class);
        List<Map<String, Object>> records = new ArrayList<>();
        for (String id : Arrays.asList("r1", "r2", "r3")) {
            // All three records share ledger, category, money and time and differ only in id, so
            // the pull below can check their order: r1, r2, r3.
            records.add(map("id", id, "tagId", tagId, "classifyId", 1, "money", "12.5", "time", 1700000000000L,
                    "ledgerId", ledgerId, "accountId", 0, "desc", "午饭", "isDel", 0));
        }
        // The batch is sent under a "data" key. The updateTime in the answer becomes the
        // since-point for the later incremental pulls.
        Bean<SyncBaseBean<Object>> pushed = await(c -> api.batchUploadBills(json(map("data", records)), c));
        assertEquals(0, pushed.getCode());

        // a first pull (updateTime -1) pages through everything, as SyncUtils pages
        Bean<SyncBaseBean<SyncBillPullBean>> page1 = await(c -> api.batchSyncBills(json(map("updateTime", -1,
                "page", 1, "limit", 2)), c));
        // With three records and a limit of 2 there are ceil(3 / 2) = 2 pages: page 1 holds r1 and
        // r2, and page 2 holds only r3.
        Bean<SyncBaseBean<SyncBillPullBean>> page2 = await(c -> api.batchSyncBills(json(map("updateTime", -1,
                "page", 2, "limit", 2)), c));
        assertEquals(2, page1.getData().getData().getTotalPage());
        List<String> ids = new ArrayList<>();
        for (KeepingBean bill : page1.getData().getData().getData()) ids.add(bill.getId());
        for (KeepingBean bill : page2.getData().getData().getData()) ids.add(bill.getId());
        assertEquals(Arrays.asList("r1", "r2", "r3"), ids);
        // Page 2's single record is r3, and its desc must survive the round trip unchanged.
        assertEquals("午饭", page2.getData().getData().getData().get(0).getDesc());

        // a pull after the push's time gets nothing; an edit pushed later comes back alone
        long since = pushed.getData().getUpdateTime();
        // Pulling from the push's own updateTime returns an empty list, so only records changed
        // after that time come back.
        Bean<SyncBaseBean<SyncBillPullBean>> none = await(c -> api.batchSyncBills(json(map("updateTime", since,
                "page", 1, "limit", 20)), c));
        assertTrue(none.getData().getData().getData().isEmpty());
        // subList(1, 2) holds only index 1, so only r2 is pushed again, now with isDel 1. Because
        // the map is mutable, the edit lands in the same record object.
        records.get(1).put("isDel", 1);
        await(c -> api.batchUploadBills(json(map("data", records.subList(1, 2))), c));
        Bean<SyncBaseBean<SyncBillPullBean>> edited = await(c -> api.batchSyncBills(json(map("updateTime", since,
                "page", 1, "limit", 20)), c));
        List<KeepingBean> changed = edited.getData().getData().getData();
        assertEquals(1, changed.size());
        assertEquals("r2", changed.get(0).getId());
        // The deletion comes back as a flag on the record rather than as its removal from pulls.
        assertEquals(1, changed.get(0).isDel());
    }

    @Test
    public void deletedCategoryLeavesNoLiveBills() throws Exception {
        Bean<UserBean> login = await(c -> retrofit.create(ChachaApi.UserApi.class).launcherLogin(json(map("subDeviceId", "device-1")), c));
        LedgerBean ledger = login.getData().getLedgerList().get(0);
        long tagId = ledger.getCategoryList().getExpenditure().get(0).getId();
        ChachaApi.BillSyncApi api = retrofit.create(ChachaApi.BillSyncApi.class);
        Map<String, Object> record = map("id", "r1", "tagId", tagId, "classifyId", 1, "money", "3", "time",
                1700000000000L, "ledgerId", ledger.getId(), "accountId", 0, "isDel", 0);
        // One live record is pushed under the category that is about to be deleted.
        await(c -> api.batchUploadBills(json(map("data", List.of(record))), c));
        // as KeepingTagAddActivity deletes it: the device drops the category's records and pushes nothing
        Bean<Object> deleted = await(c -> api.deleteLedgerCategory(json(map("id", tagId)), c));
        assertEquals(0, deleted.getCode());
        Bean<SyncBaseBean<SyncBillPullBean>> pulled = await(c -> api.batchSyncBills(json(map("updateTime", -1,
                "page", 1, "limit", 20)), c));
        // The full pull still lists the record, but with isDel 1, even though no update was pushed
        // for it. Deleting the category marked its bills.
        assertEquals(1, pulled.getData().getData().getData().get(0).isDel());
    }

    @Test
    public void unlockAsksFirstThenTakesThePriceFromTheGold() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        ChachaApi.LedgerApi ledgers = retrofit.create(ChachaApi.LedgerApi.class);
        // The first call sends payType 0 and gets a non-zero code with a style 2 dialog whose
        // subtitle names the price; nothing is unlocked yet.
        Bean<ErrorCodeBean<?>> asked = await(c -> ledgers.unlockLedgerStartDay(json(map("payType", 0)), c));
        assertTrue(asked.getCode() != 0);
        ErrorDialogBean dialog = asked.getData().getErrorData();
        assertEquals(2, dialog.getStyle());
        assertTrue(dialog.getSubtitle().contains("200金币"));
        assertEquals(0, userInfo().getLedgerStartDayIsAvailable());

        // After this the user holds 250 gold, and the 50 expected later means 200 is taken.
        holdGold("device-1", 250);
        // The dialog's own payType is sent back unchanged, so the caller never has to know which
        // value means paying.
        Bean<ErrorCodeBean<?>> paid = await(c -> ledgers.unlockLedgerStartDay(json(map("payType", dialog.getPayType())), c));
        assertEquals(0, paid.getCode());
        UserBean user = userInfo();
        assertEquals(1, user.getLedgerStartDayIsAvailable());
        assertEquals(50, user.getGold());
    }

    @Test
    public void unlockShortOfGoldAnswersStyle1AndTakesNothing() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        // 150 gold is below the price. The answer is style 1, the calendar view stays locked and
        // all 150 gold is kept.
        holdGold("device-1", 150);
        ChachaApi.CalendarUnlockApi calendar = retrofit.create(ChachaApi.CalendarUnlockApi.class);
        Bean<ErrorCodeBean<?>> refused = await(c -> calendar.unlockCalendarView(json(map("payType", 1)), c));
        assertEquals(1, refused.getData().getErrorData().getStyle());
        UserBean user = userInfo();
        assertEquals(0, user.getCalendarView().isAvailable());
        assertEquals(150, user.getGold());
    }

    @Test
    public void vipOnlyThemeIsRefusedUnlessTheUserIsVip() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        holdGold("device-1", 1000);
        ChachaApi.HomeApi home = retrofit.create(ChachaApi.HomeApi.class);
        // Theme 4 is refused with style 1 despite 1000 gold, and the gold that follows shows
        // nothing was spent.
        Bean<ErrorCodeBean<?>> refused = await(c -> home.unlockTheme(json(map("id", 4, "payType", 1)), c));
        assertEquals(1, refused.getData().getErrorData().getStyle());
        assertEquals(1000, userInfo().getGold());

        // setVip changes the stored user directly. After it, payType 0 unlocks theme 4, and the
        // theme becomes the home theme.
        ApiServer.setVip("device-1", true);
        Bean<ErrorCodeBean<?>> vip = await(c -> home.unlockTheme(json(map("id", 4, "payType", 0)), c));
        assertEquals(0, vip.getCode());
        assertEquals(4L, userInfo().getHomeTheme());
    }

    @Test
    public void vipIsNotRestoredFromTheSavedData() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        // VIP is set in memory, then the data goes through save and load on a temporary file. The
        // user info read afterwards must show VIP off.
        ApiServer.setVip("device-1", true);
        File file = File.createTempFile("server", ".json");
        ApiServer.save(file);
        ApiServer.load(file);
        file.delete();
        assertFalse(userInfo().getVipEnable());
    }

    @Test
    public void petGrowsWithTheRecordsKept() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        Bean<UserBean> login = await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        UserBean user = login.getData();
        // The adopted pet starts at age 0 before any record is kept.
        await(c -> retrofit.create(ChachaApi.PetApi.class).adoptPet(json(map("name", "团团", "gender", 1, "colour", 0)), c));
        assertEquals(0, userInfo().getPets().get(0).getAge());
        ChachaApi.BillSyncApi bills = retrofit.create(ChachaApi.BillSyncApi.class);
        int[] ages = new int[3];
        // Each pass pushes one new record and reads the age right away. The expected 1, 1, 2 means
        // the first record raises it to 1, the second leaves it there and the third raises it to
        // 2.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> record = map("id", "r" + i, "tagId", 1, "classifyId", 1, "money", "3", "time",
                    1700000000000L, "ledgerId", user.getLedgerList().get(0).getId(), "accountId", 0, "isDel", 0);
            await(c -> bills.batchUploadBills(json(map("data", List.of(record))), c));
            ages[i] = userInfo().getPets().get(0).getAge();
        }
        assertEquals(List.of(1, 1, 2), Arrays.asList(ages[0], ages[1], ages[2]));
    }

    @Test
    public void tripEndsWhenItsTimeIsUpAndTheRecallBringsTheReward() throws Exception {
        ChachaApi.UserApi users = retrofit.create(ChachaApi.UserApi.class);
        await(c -> users.launcherLogin(json(map("subDeviceId", "device-1")), c));
        // This adoption sends only a name. Its answer's id is used as pid for the trip and as id
        // for the recall.
        Bean<PetBean> pet = await(c -> retrofit.create(ChachaApi.PetApi.class).adoptPet(json(map("name", "团团")), c));
        long id = pet.getData().getId();
        ChachaApi.PetTravelApi travel = retrofit.create(ChachaApi.PetTravelApi.class);
        await(c -> travel.sendPetTravel(json(map("tid", 1, "pid", id)), c));
        Bean<PetTravelAreaBean> away = await(c -> travel.getMapDetail(json(map("tid", 1)), c));
        // State 1 with time remaining means the pet is still away.
        assertEquals(1, away.getData().getLocation().getTravel().getState());
        assertTrue(away.getData().getLocation().getTravel().getRemainingTime() > 0);

        // an hour and a bit later, as the trip's start time says
        ApiServer.users.get("device-1").pets.get(0).getAsJsonObject("travel")
                .addProperty("startTime", System.currentTimeMillis() - 3700000L);
        // Setting the trip's startTime 3,700,000 ms (61 minutes 40 seconds) into the past,
        // directly in the server's stored JSON, moves the trip past its end. The next map detail
        // therefore reports state 2 with 0 remaining, so the server derives state from startTime
        // when it answers.
        Bean<PetTravelAreaBean> done = await(c -> travel.getMapDetail(json(map("tid", 1)), c));
        assertEquals(2, done.getData().getLocation().getTravel().getState());
        assertEquals(0, done.getData().getLocation().getTravel().getRemainingTime());
        // The recall answers with a single reward, and the user info read afterwards shows 10
        // gold.
        Bean<ResultBean> back = await(c -> travel.recallPet(json(map("id", id)), c));
        assertEquals(1, back.getData().getReward().size());
        assertEquals(10, userInfo().getGold());
    }

    @Test
    public void eachPasswordAnswersOnlyTheQueryOfTheScreenThatMadeIt() throws Exception {
        await(c -> retrofit.create(ChachaApi.UserApi.class).launcherLogin(json(map("subDeviceId", "device-1")), c));
        ChachaApi.InvitationApi invite = retrofit.create(ChachaApi.InvitationApi.class);
        ChachaApi.VisitApi visit = retrofit.create(ChachaApi.VisitApi.class);
        List<String> passwords = new ArrayList<>();
        // Collects three passwords in order: the invite v1 password, the invite v2 password and
        // the visit password. Each method reference fits Call because these suspend methods take
        // only a continuation.
        for (Call<Bean<String>> get : List.<Call<Bean<String>>>of(invite::getInvitePassword, invite::getPasswordV2,
                visit::getVisitPassword)) {
            passwords.add(await(get).getData());
        }
        // Every password is tried on all three queries, and each answers code 0. Only the query
        // matching the password's source returns data: index 0 for v1, 1 for v2 and 2 for visit.
        // The other queries return null data.
        for (int i = 0; i < 3; i++) {
            RequestBody body = json(map("password", passwords.get(i)));
            Bean<InviteFriendsQuery> v1 = await(c -> invite.queryPasswordV1(body, c));
            Bean<InviteFriendsQuery> v2 = await(c -> invite.queryPasswordV2(body, c));
            Bean<VisitPasswordQuery> v = await(c -> visit.queryVisitPassword(body, c));
            assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(v1.getCode(), v2.getCode(), v.getCode()));
            assertEquals(Arrays.asList(i == 0, i == 1, i == 2),
                    Arrays.asList(v1.getData() != null, v2.getData() != null, v.getData() != null));
        }
    }

    @Test
    public void planDetailKeepsTheTransferOfADeposit() throws Exception {
        await(c -> retrofit.create(ChachaApi.UserApi.class).launcherLogin(json(map("subDeviceId", "device-1")), c));
        ChachaApi.SavingsApi savings = retrofit.create(ChachaApi.SavingsApi.class);
        Bean<ErrorCodeBean<BankPlanBean>> added = await(c -> savings.addSavingsPlan(json(map("name", "买相机", "type", 1,
                "money", "10", "periodType", 1, "cycleDuration", 1, "startDate", "2026-01-01")), c));
        // The plan's first slot is taken from the add answer and sent back through clockPlan with
        // transfer id t1 set.
        BankPlanBean plan = added.getData().getData();
        BankPlanBean.PlanSubs slot = plan.getPlanSubs().get(0);
        slot.setTransferId("t1");
        await(c -> savings.clockPlan(json(slot), c));
        Bean<BankPlanBean> detail = await(c -> savings.getPlanDetail(json(map("id", plan.getId())), c));
        assertEquals("t1", detail.getData().getPlanSubs().get(0).getTransferId());
        // its detail dialog's note edit sends the deposited slot again: the note changes, the money counts once
        slot.setDesc("生日礼物");
        // Sending the same slot again with only its desc changed counts as an edit. The note
        // updates, while the completed money stays 10.00 for the single deposit of 10.
        Bean<Object> edited = await(c -> savings.clockPlan(json(slot), c));
        detail = await(c -> savings.getPlanDetail(json(map("id", plan.getId())), c));
        assertEquals(0, edited.getCode());
        assertEquals("生日礼物", detail.getData().getPlanSubs().get(0).getDesc());
        assertEquals("10.00", detail.getData().getCompletedMoney());
    }

    @Test
    public void scenePictureAnswersAPng() throws Exception {
        await(c -> retrofit.create(ChachaApi.UserApi.class).launcherLogin(json(map("subDeviceId", "device-1")), c));
        // The home scene's src is passed to ResourceManager, which downloads it into a temporary
        // file.
        Bean<SceneObject> scene = await(c -> retrofit.create(ChachaApi.HomeApi.class).getHomeIndex(json(map("scene", "home")), c));
        File file = File.createTempFile("scene", ".png");
        ResourceManager.INSTANCE.download(scene.getData().getSrc(), file);
        byte[] png = Files.readAllBytes(file.toPath());
        file.delete();
        // PNG files begin with the byte 0x89 followed by P, N and G, and only those four bytes are
        // compared.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    /** The calling user as v1/user/info answers it. */
    private UserBean userInfo() throws InterruptedException {
        // Fetched again on every call, so checks made after a change see the server's current
        // state.
        Bean<UserBean> info = await(c -> retrofit.create(ChachaApi.UserApi.class).getUserInfo(c));
        return info.getData();
    }

    private static LedgerBean ledger(Bean<UserBean> user, String name) {
        // Returns the first ledger whose name matches exactly; with no match the test fails with
        // an AssertionError instead of getting null.
        for (LedgerBean ledger : user.getData().getLedgerList()) if (ledger.getName().equals(name)) return ledger;
        throw new AssertionError("no ledger " + name);
    }

    /**
     * Reads the arguments as key, value, key, value. Keys must be Strings or the cast throws, an
     * odd count throws at the last key, and a repeated key keeps its later value. The returned map
     * is mutable, which the record edit in the sync test relies on.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A JSON body as the app's models send it. */
    private static RequestBody json(Object body) {
        // Gson serialises maps, lists and beans alike. The charset in the media type marks the
        // body as UTF-8, so non-ASCII names arrive intact.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }

    /**
     * Matches how a Kotlin suspend function looks from Java: its other arguments are bound by the
     * test's lambda, leaving only the Continuation. The returned Object is either the result or
     * the coroutine suspension marker.
     */
    private interface Call<T> {
        Object invoke(Continuation<? super T> continuation);
    }

    /** Runs one of ChachaApi's suspend calls to its result. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Call<T> call) throws InterruptedException {
        // runBlocking blocks the test thread until the coroutine finishes. The lambda is the
        // suspend block, and its continuation is handed to the call. The unchecked casts let one
        // helper serve every result type.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<? super T>) continuation));
    }
}
