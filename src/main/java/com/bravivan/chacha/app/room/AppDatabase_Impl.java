/*
 * Builds and checks the SQLite schema behind a Room database of nine entity tables, and hands out
 * one lazily created DAO object per table. createOpenHelper wraps a RoomOpenHelper delegate whose
 * callbacks create, drop, open and validate the tables, then passes that callback to the
 * configured SQLite open-helper factory. createInvalidationTracker lists the same nine table names
 * so Room can notify observers when they change. clearAllTables empties every table in one
 * transaction and then compacts the file. The DAO getters share this instance with each DAO they
 * create, so all DAOs run against the same open helper and tracker.
 */
package com.bravivan.chacha.app.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.account.dao.AccountChangeDao;
import app.account.dao.AccountChangeDaoImpl;
import app.account.dao.AccountTransferDao;
import app.account.dao.AccountTransferDaoImpl;
import app.account.dao.AppWidgetDao;
import app.account.dao.AppWidgetDaoImpl;
import app.account.dao.AppWidgetDesktopDao;
import app.account.dao.AppWidgetDesktopDaoImpl;
import app.account.dao.BudgetDao;
import app.account.dao.BudgetDaoImpl;
import app.account.dao.BudgetTagDao;
import app.account.dao.BudgetTagDaoImpl;
import app.account.dao.KeepingDao;
import app.account.dao.KeepingDaoImpl;
import app.account.dao.KeepingDeletedDao;
import app.account.dao.KeepingDeletedDaoImpl;
import app.account.dao.KeepingTagDao;
import app.account.dao.KeepingTagDaoImpl;

/**
 * Concrete database whose abstract DAO getters and schema hooks are declared by AppDatabase; the
 * table names, column lists and DAO getters below must be kept in step with each other whenever an
 * entity changes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Cached DAO instances, one per table, each null until its getter first runs; volatile lets a
     * thread that reads a non-null value outside the lock also see the fully constructed object.
     */
    public volatile KeepingTagDaoImpl keepingTagDaoImpl;
    public volatile KeepingDaoImpl keepingDaoImpl;
    public volatile KeepingDeletedDaoImpl keepingDeletedDaoImpl;
    public volatile BudgetTagDaoImpl budgetTagDaoImpl;
    public volatile BudgetDaoImpl budgetDaoImpl;
    public volatile AppWidgetDaoImpl appWidgetDaoImpl;
    public volatile AppWidgetDesktopDaoImpl appWidgetDesktopDaoImpl;
    public volatile AccountChangeDaoImpl accountChangeDaoImpl;
    public volatile AccountTransferDaoImpl accountTransferDaoImpl;
    /**
     * Creates the open helper Room uses for every connection; the delegate below supplies the
     * schema callbacks, and the two hash strings passed after it are the identity hashes
     * RoomOpenHelper compares with the value stored in room_master_table when an existing file is
     * opened.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 9 given to the Delegate is the schema version; raising it without changing the
        // tables, validation maps and identity hash together makes opens fail validation or take
        // the migration path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            // Runs only for a new, empty database file; each statement uses IF NOT EXISTS, so
            // re-running it after dropAllTables during a destructive migration rebuilds the same
            // tables without error.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // No table here declares foreign keys or indexes, so rows such as
                // KeepingBean.tagId or BudgetTagBean.budgetId are not checked against the tables
                // they name by SQLite itself.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeepingTagBean` (`id` INTEGER NOT NULL, `ledgerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `classify` INTEGER NOT NULL, `iconId` INTEGER NOT NULL, `icon` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Only desc and images are nullable in this table; the matching Column entries in
                // onValidateSchema use notNull false for exactly these two, and the two places
                // must change together.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeepingBean` (`id` TEXT NOT NULL, `tagId` INTEGER NOT NULL, `classifyId` INTEGER NOT NULL, `money` TEXT NOT NULL, `time` INTEGER NOT NULL, `ledgerId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `desc` TEXT, `updateTime` INTEGER NOT NULL, `editTime` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, `importId` INTEGER NOT NULL, `images` TEXT, PRIMARY KEY(`id`))");
                // A single-column table keyed by a TEXT id, the same key type KeepingBean uses.
                db.execSQL("CREATE TABLE IF NOT EXISTS `KeepingDeletedBean` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetTagBean` (`id` INTEGER NOT NULL, `budgetId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `budget` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `BudgetBean` (`id` INTEGER NOT NULL, `ledgerId` INTEGER NOT NULL, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `budget` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite assign ids that are not reused after a row is
                // deleted; this table and AppWidgetDesktopBean are the only two declared this way,
                // the others use plain primary keys.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppWidgetBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `specs` TEXT NOT NULL, `storeId` TEXT NOT NULL, `isVip` INTEGER NOT NULL, `title` TEXT NOT NULL, `background` INTEGER NOT NULL, `backgroundColor` INTEGER NOT NULL, `image` INTEGER NOT NULL, `icon` INTEGER NOT NULL, `color` TEXT NOT NULL, `style` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppWidgetDesktopBean` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountChangeBean` (`id` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `money` TEXT NOT NULL, `offsetMoney` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Unlike KeepingBean, desc here is NOT NULL, so an insert carrying a null
                // description for a transfer is rejected by SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AccountTransferBean` (`id` TEXT NOT NULL, `outAccountId` INTEGER NOT NULL, `enterAccountId` INTEGER NOT NULL, `money` TEXT NOT NULL, `serviceCharge` TEXT NOT NULL, `desc` TEXT NOT NULL, `time` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sync` INTEGER NOT NULL, `isDel` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The master table holds the identity hash written below; the literal must equal
                // the first hash passed to RoomOpenHelper, or the next open of this file is judged
                // to hold a different schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps one row for that id, so running creation again
                // overwrites the hash rather than adding a duplicate row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0cbc2f0636d0b06a66bc352e35d2adac')");
            }

            // Called on a destructive migration before createAllTables; every table dropped here
            // must also be listed in createAllTables, or its data would be lost without the table
            // being rebuilt.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `KeepingTagBean`");
                db.execSQL("DROP TABLE IF EXISTS `KeepingBean`");
                db.execSQL("DROP TABLE IF EXISTS `KeepingDeletedBean`");
                db.execSQL("DROP TABLE IF EXISTS `BudgetTagBean`");
                db.execSQL("DROP TABLE IF EXISTS `BudgetBean`");
                db.execSQL("DROP TABLE IF EXISTS `AppWidgetBean`");
                db.execSQL("DROP TABLE IF EXISTS `AppWidgetDesktopBean`");
                db.execSQL("DROP TABLE IF EXISTS `AccountChangeBean`");
                db.execSQL("DROP TABLE IF EXISTS `AccountTransferBean`");
                // mCallbacks is the list registered on the database builder; it may be null when
                // none were added, hence the guard before looping.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after createAllTables on a new file and only forwards the event to registered
            // callbacks, so any seed data must come from those callbacks.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Called on every open, including after creation or migration.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database field is set first so that code inside the callbacks below, and the
                // invalidation tracker, work against this open connection.
                mDatabase = db;
                // Sets up change tracking for the tables named in createInvalidationTracker before
                // user callbacks run, so queries those callbacks start are observed like any
                // others.
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before migrations; Room's helper removes its FTS content-sync triggers so a
            // migration can alter tables without them firing, and none of the tables created here
            // is an FTS table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing to restore after migration, because this schema defines no FTS tables, views
            // or triggers that would need recreating.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Compares each expected table with what the file actually holds, table by table, and
            // returns at the first mismatch; a false result makes RoomOpenHelper refuse the
            // database rather than run queries against the wrong columns.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map capacity matches the column count of the table, 7 here, and each later
                // map is sized the same way.
                final HashMap<String, TableInfo.Column> _columnsKeepingTagBean = new HashMap<String, TableInfo.Column>(7);
                // Column arguments are name, declared type, not-null flag, position in the primary
                // key (1 for the only key column, 0 for all others), default value, and where the
                // definition came from.
                _columnsKeepingTagBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("ledgerId", new TableInfo.Column("ledgerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("classify", new TableInfo.Column("classify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("iconId", new TableInfo.Column("iconId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingTagBean.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty foreign-key and index sets mirror the CREATE statement above, which
                // declares neither; if an index were added to the table, these sets would have to
                // list it or validation would fail.
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeepingTagBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeepingTagBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeepingTagBean = new TableInfo("KeepingTagBean", _columnsKeepingTagBean, _foreignKeysKeepingTagBean, _indicesKeepingTagBean);
                // TableInfo.read asks SQLite for the columns, foreign keys and indexes of the
                // named table as it exists in the file.
                final TableInfo _existingKeepingTagBean = TableInfo.read(db, "KeepingTagBean");
                // For example, if an older file had KeepingTagBean without the isDefault column,
                // the found column map has six entries against the expected seven, equals is
                // false, and the method returns at once.
                if (!_infoKeepingTagBean.equals(_existingKeepingTagBean)) {
                    // The message names the table and its entity class, then prints both
                    // descriptions, so a failed open shows exactly which column differs.
                    return new RoomOpenHelper.ValidationResult(false, "KeepingTagBean(com.bravivan.chacha.mvvm.model.bean.KeepingTagBean).\n"
                            + " Expected:\n" + _infoKeepingTagBean + "\n"
                            + " Found:\n" + _existingKeepingTagBean);
                }
                // Fourteen columns, keyed by a TEXT id; money is stored as TEXT and time,
                // updateTime and editTime as INTEGER, matching the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsKeepingBean = new HashMap<String, TableInfo.Column>(14);
                _columnsKeepingBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("classifyId", new TableInfo.Column("classifyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("money", new TableInfo.Column("money", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("ledgerId", new TableInfo.Column("ledgerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull false here matches the nullable desc column; if the CREATE statement and
                // this flag disagreed, a freshly created file would already fail its own
                // validation.
                _columnsKeepingBean.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("editTime", new TableInfo.Column("editTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("importId", new TableInfo.Column("importId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsKeepingBean.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeepingBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeepingBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeepingBean = new TableInfo("KeepingBean", _columnsKeepingBean, _foreignKeysKeepingBean, _indicesKeepingBean);
                final TableInfo _existingKeepingBean = TableInfo.read(db, "KeepingBean");
                if (!_infoKeepingBean.equals(_existingKeepingBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "KeepingBean(com.bravivan.chacha.mvvm.model.bean.KeepingBean).\n"
                            + " Expected:\n" + _infoKeepingBean + "\n"
                            + " Found:\n" + _existingKeepingBean);
                }
                // One column that is both not null and the primary key, the same shape as the
                // CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsKeepingDeletedBean = new HashMap<String, TableInfo.Column>(1);
                _columnsKeepingDeletedBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysKeepingDeletedBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesKeepingDeletedBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoKeepingDeletedBean = new TableInfo("KeepingDeletedBean", _columnsKeepingDeletedBean, _foreignKeysKeepingDeletedBean, _indicesKeepingDeletedBean);
                final TableInfo _existingKeepingDeletedBean = TableInfo.read(db, "KeepingDeletedBean");
                if (!_infoKeepingDeletedBean.equals(_existingKeepingDeletedBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "KeepingDeletedBean(com.bravivan.chacha.mvvm.model.bean.KeepingDeletedBean).\n"
                            + " Expected:\n" + _infoKeepingDeletedBean + "\n"
                            + " Found:\n" + _existingKeepingDeletedBean);
                }
                // Budget amounts are stored as TEXT both here and in BudgetBean, while budgetId
                // and tagId are INTEGER.
                final HashMap<String, TableInfo.Column> _columnsBudgetTagBean = new HashMap<String, TableInfo.Column>(4);
                _columnsBudgetTagBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetTagBean.put("budgetId", new TableInfo.Column("budgetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetTagBean.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetTagBean.put("budget", new TableInfo.Column("budget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetTagBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBudgetTagBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBudgetTagBean = new TableInfo("BudgetTagBean", _columnsBudgetTagBean, _foreignKeysBudgetTagBean, _indicesBudgetTagBean);
                final TableInfo _existingBudgetTagBean = TableInfo.read(db, "BudgetTagBean");
                if (!_infoBudgetTagBean.equals(_existingBudgetTagBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "BudgetTagBean(com.bravivan.chacha.mvvm.model.bean.BudgetTagBean).\n"
                            + " Expected:\n" + _infoBudgetTagBean + "\n"
                            + " Found:\n" + _existingBudgetTagBean);
                }
                // Year and month are kept as separate INTEGER columns, so validation also expects
                // two columns rather than one date value.
                final HashMap<String, TableInfo.Column> _columnsBudgetBean = new HashMap<String, TableInfo.Column>(7);
                _columnsBudgetBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("ledgerId", new TableInfo.Column("ledgerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("budget", new TableInfo.Column("budget", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBudgetBean.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBudgetBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBudgetBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBudgetBean = new TableInfo("BudgetBean", _columnsBudgetBean, _foreignKeysBudgetBean, _indicesBudgetBean);
                final TableInfo _existingBudgetBean = TableInfo.read(db, "BudgetBean");
                if (!_infoBudgetBean.equals(_existingBudgetBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "BudgetBean(com.bravivan.chacha.mvvm.model.bean.BudgetBean).\n"
                            + " Expected:\n" + _infoBudgetBean + "\n"
                            + " Found:\n" + _existingBudgetBean);
                }
                // The AUTOINCREMENT keyword does not appear in the expected Column entries, so
                // this comparison checks the type, nullability and key position of id but not
                // AUTOINCREMENT.
                final HashMap<String, TableInfo.Column> _columnsAppWidgetBean = new HashMap<String, TableInfo.Column>(13);
                _columnsAppWidgetBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("specs", new TableInfo.Column("specs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("isVip", new TableInfo.Column("isVip", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("background", new TableInfo.Column("background", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("backgroundColor", new TableInfo.Column("backgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("image", new TableInfo.Column("image", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("icon", new TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("style", new TableInfo.Column("style", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppWidgetBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppWidgetBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppWidgetBean = new TableInfo("AppWidgetBean", _columnsAppWidgetBean, _foreignKeysAppWidgetBean, _indicesAppWidgetBean);
                final TableInfo _existingAppWidgetBean = TableInfo.read(db, "AppWidgetBean");
                if (!_infoAppWidgetBean.equals(_existingAppWidgetBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppWidgetBean(com.bravivan.chacha.mvvm.model.bean.AppWidgetBean).\n"
                            + " Expected:\n" + _infoAppWidgetBean + "\n"
                            + " Found:\n" + _existingAppWidgetBean);
                }
                // Two columns: the autoincremented id and a not-null parentId.
                final HashMap<String, TableInfo.Column> _columnsAppWidgetDesktopBean = new HashMap<String, TableInfo.Column>(2);
                _columnsAppWidgetDesktopBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAppWidgetDesktopBean.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppWidgetDesktopBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppWidgetDesktopBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppWidgetDesktopBean = new TableInfo("AppWidgetDesktopBean", _columnsAppWidgetDesktopBean, _foreignKeysAppWidgetDesktopBean, _indicesAppWidgetDesktopBean);
                final TableInfo _existingAppWidgetDesktopBean = TableInfo.read(db, "AppWidgetDesktopBean");
                if (!_infoAppWidgetDesktopBean.equals(_existingAppWidgetDesktopBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppWidgetDesktopBean(com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean).\n"
                            + " Expected:\n" + _infoAppWidgetDesktopBean + "\n"
                            + " Found:\n" + _existingAppWidgetDesktopBean);
                }
                // money and offsetMoney are both TEXT, the same storage used for amounts in
                // KeepingBean and AccountTransferBean.
                final HashMap<String, TableInfo.Column> _columnsAccountChangeBean = new HashMap<String, TableInfo.Column>(7);
                _columnsAccountChangeBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("accountId", new TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("money", new TableInfo.Column("money", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("offsetMoney", new TableInfo.Column("offsetMoney", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountChangeBean.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountChangeBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountChangeBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccountChangeBean = new TableInfo("AccountChangeBean", _columnsAccountChangeBean, _foreignKeysAccountChangeBean, _indicesAccountChangeBean);
                final TableInfo _existingAccountChangeBean = TableInfo.read(db, "AccountChangeBean");
                if (!_infoAccountChangeBean.equals(_existingAccountChangeBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountChangeBean(com.bravivan.chacha.mvvm.model.bean.AccountChangeBean).\n"
                            + " Expected:\n" + _infoAccountChangeBean + "\n"
                            + " Found:\n" + _existingAccountChangeBean);
                }
                // Ten columns, keyed by a TEXT id like KeepingBean.
                final HashMap<String, TableInfo.Column> _columnsAccountTransferBean = new HashMap<String, TableInfo.Column>(10);
                _columnsAccountTransferBean.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("outAccountId", new TableInfo.Column("outAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("enterAccountId", new TableInfo.Column("enterAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("money", new TableInfo.Column("money", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("serviceCharge", new TableInfo.Column("serviceCharge", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // notNull true here matches the NOT NULL desc in the CREATE statement, unlike the
                // nullable desc in KeepingBean.
                _columnsAccountTransferBean.put("desc", new TableInfo.Column("desc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("sync", new TableInfo.Column("sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAccountTransferBean.put("isDel", new TableInfo.Column("isDel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAccountTransferBean = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAccountTransferBean = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAccountTransferBean = new TableInfo("AccountTransferBean", _columnsAccountTransferBean, _foreignKeysAccountTransferBean, _indicesAccountTransferBean);
                final TableInfo _existingAccountTransferBean = TableInfo.read(db, "AccountTransferBean");
                if (!_infoAccountTransferBean.equals(_existingAccountTransferBean)) {
                    return new RoomOpenHelper.ValidationResult(false, "AccountTransferBean(com.bravivan.chacha.mvvm.model.bean.AccountTransferBean).\n"
                            + " Expected:\n" + _infoAccountTransferBean + "\n"
                            + " Found:\n" + _existingAccountTransferBean);
                }
                // Reached only when all nine tables matched; the null message is unused for a
                // valid result.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "0cbc2f0636d0b06a66bc352e35d2adac", "fefed01dc16b6fa96cdc524fec1f4379");
        // The helper configuration carries the context and file name from the Room configuration
        // together with the callback built above, so opening the file drives the delegate methods.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        // The factory from the configuration decides which SQLite open helper is used; this method
        // returns it without opening the database yet.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker that maps writes on the listed tables to observer notifications.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty because no FTS tables exist, so no table needs another name substituted for
        // tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Empty because the schema defines no views that depend on tables.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The name list must contain every entity table; a table missing from it would still be
        // written to, but observers of that table would never be told.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "KeepingTagBean","KeepingBean","KeepingDeletedBean","BudgetTagBean","BudgetBean","AppWidgetBean","AppWidgetDesktopBean","AccountChangeBean","AccountTransferBean");
    }

    /**
     * Deletes all rows from all nine tables, keeping the tables themselves, then checkpoints and
     * compacts the file.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread, because the deletes and the VACUUM below can take
        // a long time.
        super.assertNotMainThread();
        // Obtaining the writable database opens the file, running the create or validation path
        // first if it is not yet open.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All nine deletes run in one transaction, so either every table is emptied or, if a
            // statement throws before setTransactionSuccessful, none of them is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `KeepingTagBean`");
            _db.execSQL("DELETE FROM `KeepingBean`");
            _db.execSQL("DELETE FROM `KeepingDeletedBean`");
            _db.execSQL("DELETE FROM `BudgetTagBean`");
            _db.execSQL("DELETE FROM `BudgetBean`");
            _db.execSQL("DELETE FROM `AppWidgetBean`");
            _db.execSQL("DELETE FROM `AppWidgetDesktopBean`");
            _db.execSQL("DELETE FROM `AccountChangeBean`");
            _db.execSQL("DELETE FROM `AccountTransferBean`");
            // Marks the transaction for commit; if any DELETE above throws, this line is skipped
            // and endTransaction rolls back.
            super.setTransactionSuccessful();
        } finally {
            // The cleanup runs in finally, so the transaction is ended even when a delete fails.
            super.endTransaction();
            // A full WAL checkpoint writes logged changes back into the main file so VACUUM works
            // on current data; the returned cursor is closed at once because only the side effect
            // is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite does not allow VACUUM inside a transaction, so when the caller was already in
            // an outer transaction the file is left uncompacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Every DAO maps to an empty list, meaning none of them needs a type converter supplied when
     * the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(KeepingTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(KeepingDao.class, Collections.emptyList());
        _typeConvertersMap.put(KeepingDeletedDao.class, Collections.emptyList());
        _typeConvertersMap.put(BudgetTagDao.class, Collections.emptyList());
        _typeConvertersMap.put(BudgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppWidgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(AppWidgetDesktopDao.class, Collections.emptyList());
        _typeConvertersMap.put(AccountChangeDao.class, Collections.emptyList());
        _typeConvertersMap.put(AccountTransferDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * Returns an empty set because no automatic migration here needs a spec class.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * No automatic migrations are provided, so moving from an older version depends on what the
     * DatabaseConfiguration supplies.
     */
    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
        return _autoMigrations;
    }

    /**
     * Returns the shared DAO, creating it on first use with double-checked locking: the unlocked
     * read serves the common case, and the check repeated under the lock stops two threads from
     * each creating one.
     */
    @Override
    public final AccountChangeDao accountChangeDao() {
        // Fast path with no lock once the field has been set.
        if (accountChangeDaoImpl != null) {
            return accountChangeDaoImpl;
        } else {
            // Locks on this database instance, the same monitor every other DAO getter here uses,
            // so first-time creation of different DAOs is serialized.
            synchronized(this) {
                // Checked again because another thread may have created the DAO between the
                // unlocked read and acquiring the lock.
                if(accountChangeDaoImpl == null) {
                    // The DAO receives this database, so its queries run through this instance's
                    // open helper and transactions.
                    accountChangeDaoImpl = new AccountChangeDaoImpl(this);
                }
                return accountChangeDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation as accountChangeDao, applied to the DAO for KeepingBean rows.
     */
    @Override
    public final KeepingDao keepingDao() {
        if (keepingDaoImpl != null) {
            return keepingDaoImpl;
        } else {
            synchronized(this) {
                if(keepingDaoImpl == null) {
                    keepingDaoImpl = new KeepingDaoImpl(this);
                }
                return keepingDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for KeepingDeletedBean.
     */
    @Override
    public final KeepingDeletedDao keepingDeletedDao() {
        if (keepingDeletedDaoImpl != null) {
            return keepingDeletedDaoImpl;
        } else {
            synchronized(this) {
                if(keepingDeletedDaoImpl == null) {
                    keepingDeletedDaoImpl = new KeepingDeletedDaoImpl(this);
                }
                return keepingDeletedDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for BudgetTagBean.
     */
    @Override
    public final BudgetTagDao budgetTagDao() {
        if (budgetTagDaoImpl != null) {
            return budgetTagDaoImpl;
        } else {
            synchronized(this) {
                if(budgetTagDaoImpl == null) {
                    budgetTagDaoImpl = new BudgetTagDaoImpl(this);
                }
                return budgetTagDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for BudgetBean.
     */
    @Override
    public final BudgetDao budgetDao() {
        if (budgetDaoImpl != null) {
            return budgetDaoImpl;
        } else {
            synchronized(this) {
                if(budgetDaoImpl == null) {
                    budgetDaoImpl = new BudgetDaoImpl(this);
                }
                return budgetDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for AppWidgetBean.
     */
    @Override
    public final AppWidgetDao appWidgetDao() {
        if (appWidgetDaoImpl != null) {
            return appWidgetDaoImpl;
        } else {
            synchronized(this) {
                if(appWidgetDaoImpl == null) {
                    appWidgetDaoImpl = new AppWidgetDaoImpl(this);
                }
                return appWidgetDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for AppWidgetDesktopBean.
     */
    @Override
    public final AppWidgetDesktopDao appWidgetDesktopDao() {
        if (appWidgetDesktopDaoImpl != null) {
            return appWidgetDesktopDaoImpl;
        } else {
            synchronized(this) {
                if(appWidgetDesktopDaoImpl == null) {
                    appWidgetDesktopDaoImpl = new AppWidgetDesktopDaoImpl(this);
                }
                return appWidgetDesktopDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for KeepingTagBean.
     */
    @Override
    public final KeepingTagDao keepingTagDao() {
        if (keepingTagDaoImpl != null) {
            return keepingTagDaoImpl;
        } else {
            synchronized(this) {
                if(keepingTagDaoImpl == null) {
                    keepingTagDaoImpl = new KeepingTagDaoImpl(this);
                }
                return keepingTagDaoImpl;
            }
        }
    }

    /**
     * Same lazy, locked creation, applied to the DAO for AccountTransferBean; repeated calls
     * return the one instance stored in the field.
     */
    @Override
    public final AccountTransferDao accountTransferDao() {
        if (accountTransferDaoImpl != null) {
            return accountTransferDaoImpl;
        } else {
            synchronized(this) {
                if(accountTransferDaoImpl == null) {
                    accountTransferDaoImpl = new AccountTransferDaoImpl(this);
                }
                return accountTransferDaoImpl;
            }
        }
    }
}
