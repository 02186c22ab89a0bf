/*
 * Defines the Room database for nine entity tables and holds one shared instance of it. Callers
 * run Companion.init with an application context first. That builds the database file named
 * "chacha" with an upgrade step for each schema version from 1 to 9. After that, Companion.getDb
 * returns the instance, and each abstract DAO accessor gives access to its tables. Calling getDb
 * before init throws instead of returning null.
 */
package com.bravivan.chacha.app.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.bravivan.chacha.mvvm.model.bean.AccountChangeBean;
import com.bravivan.chacha.mvvm.model.bean.AccountTransferBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetBean;
import com.bravivan.chacha.mvvm.model.bean.AppWidgetDesktopBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetBean;
import com.bravivan.chacha.mvvm.model.bean.BudgetTagBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingDeletedBean;
import com.bravivan.chacha.mvvm.model.bean.KeepingTagBean;

import app.account.dao.AccountChangeDao;
import app.account.dao.KeepingTagDao;
import app.account.dao.AccountTransferDao;
import app.account.dao.AppWidgetDao;
import app.account.dao.AppWidgetDesktopDao;
import app.account.dao.BudgetDao;
import app.account.dao.BudgetTagDao;
import app.account.dao.KeepingDao;
import app.account.dao.KeepingDeletedDao;

import kotlin.UninitializedPropertyAccessException;

/**
 * Version 9 is the schema Room expects, so any change to an entity class listed here needs this
 * number raised and a matching migration added in init.
 */
@Database(
        entities = {
            KeepingTagBean.class, KeepingBean.class, KeepingDeletedBean.class, BudgetTagBean.class, BudgetBean.class,
            AppWidgetBean.class, AppWidgetDesktopBean.class, AccountChangeBean.class, AccountTransferBean.class},
        version = 9
)
public abstract class AppDatabase extends RoomDatabase {
    // Room generates the bodies of these abstract DAO accessors, and callers reach them through
    // the instance from getDb.
    public abstract KeepingTagDao keepingTagDao();

    public abstract KeepingDao keepingDao();

    public abstract KeepingDeletedDao keepingDeletedDao();

    public abstract BudgetTagDao budgetTagDao();

    public abstract BudgetDao budgetDao();

    public abstract AppWidgetDao appWidgetDao();

    public abstract AppWidgetDesktopDao appWidgetDesktopDao();

    public abstract AccountChangeDao accountChangeDao();

    public abstract AccountTransferDao accountTransferDao();

    // This shared instance is written only by init and stays null until init runs. A second init
    // call replaces it with a newly built database.
    public static AppDatabase db;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Throws UninitializedPropertyAccessException while db is still null, so calling it before
         * init fails at once instead of handing out null.
         */
        public final AppDatabase getDb() {
            AppDatabase appDatabase = db;
            if (appDatabase != null) {
                return appDatabase;
            }
            throw new UninitializedPropertyAccessException("lateinit property db has not been initialized");
        }

        /**
         * Must run before any getDb call. When the database is opened, Room runs only the steps
         * between the installed version and 9, in order. For example, a file at version 6 runs
         * 6→7, then 7→8, then 8→9. Room then checks the resulting tables against the entity
         * classes and fails on any difference, so every statement below must match the entity
         * fields exactly.
         */
        public final void init(Context applicationContext) {
            // 创建Room数据库实例
            RoomDatabase build = Room.databaseBuilder(applicationContext, AppDatabase.class, "chacha")
                    .addMigrations(new Migration(1, 2) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // SQLite only allows a NOT NULL column to be added with a non-null
                            // default, so existing rows get 0 in each new column.
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingTagBean ADD COLUMN iconId INTEGER NOT NULL DEFAULT 0");
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingTagBean ADD COLUMN isDefault INTEGER NOT NULL DEFAULT 0");
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingBean ADD COLUMN importId INTEGER NOT NULL DEFAULT 0");
                        }
                    })
                    .addMigrations(new Migration(2, 3) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // Existing tag rows all get ledgerId 0.
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingTagBean ADD COLUMN ledgerId INTEGER NOT NULL DEFAULT 0");
                        }
                    })
                    .addMigrations(new Migration(3, 4) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // Both tables are keyed on an integer id, and their budget amounts are
                            // stored as TEXT.
                            supportSQLiteDatabase.execSQL("CREATE TABLE BudgetBean (id INTEGER NOT NULL DEFAULT 0, ledgerId INTEGER NOT NULL DEFAULT 0, year INTEGER NOT NULL DEFAULT 0, month INTEGER NOT NULL DEFAULT 0, budget TEXT NOT NULL DEFAULT 0.00, PRIMARY KEY (id))");
                            supportSQLiteDatabase.execSQL("CREATE TABLE BudgetTagBean (id INTEGER NOT NULL DEFAULT 0, budgetId INTEGER NOT NULL DEFAULT 0, tagId INTEGER NOT NULL DEFAULT 0, budget TEXT NOT NULL DEFAULT 0.00, PRIMARY KEY (id))");
                        }
                    })
                    .addMigrations(new Migration(4, 5) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // The BudgetBean changes only work because the 3→4 step created that
                            // table, which is why these steps rely on Room applying them in
                            // version order. Existing rows get isDel 0 and editTime and updateTime
                            // 0.
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingBean ADD COLUMN isDel INTEGER NOT NULL DEFAULT 0");
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingBean ADD COLUMN editTime INTEGER NOT NULL DEFAULT 0");
                            supportSQLiteDatabase.execSQL("ALTER TABLE BudgetBean ADD COLUMN updateTime INTEGER NOT NULL DEFAULT 0");
                            supportSQLiteDatabase.execSQL("ALTER TABLE BudgetBean ADD COLUMN isDel INTEGER NOT NULL DEFAULT 0");
                        }
                    })
                    .addMigrations(new Migration(5, 6) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // Text columns here take a default of 0 as well, so every NOT NULL
                            // column has a value for inserts that leave it out.
                            supportSQLiteDatabase.execSQL("CREATE TABLE AppWidgetBean (id INTEGER NOT NULL DEFAULT 0, specs TEXT NOT NULL DEFAULT 0, storeId TEXT NOT NULL DEFAULT 0, isVip INTEGER NOT NULL DEFAULT 0, title TEXT NOT NULL DEFAULT 0, background INTEGER NOT NULL DEFAULT 0, backgroundColor INTEGER NOT NULL DEFAULT 0, image INTEGER NOT NULL DEFAULT 0, icon INTEGER NOT NULL DEFAULT 0, style TEXT NOT NULL DEFAULT 0, createTime INTEGER NOT NULL DEFAULT 0, updateTime INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))");
                            supportSQLiteDatabase.execSQL("CREATE TABLE AppWidgetDesktopBean (id INTEGER NOT NULL DEFAULT 0, parentId INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))");
                        }
                    })
                    .addMigrations(new Migration(6, 7) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // Existing AppWidgetBean rows receive this fixed text default in the
                            // new column.
                            supportSQLiteDatabase.execSQL("ALTER TABLE AppWidgetBean ADD COLUMN color TEXT NOT NULL DEFAULT 'bde294'");
                        }
                    })
                    .addMigrations(new Migration(7, 8) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            supportSQLiteDatabase.execSQL("CREATE TABLE AccountChangeBean (id INTEGER NOT NULL DEFAULT 0, accountId INTEGER NOT NULL DEFAULT 0, money TEXT NOT NULL DEFAULT 0, offsetMoney TEXT NOT NULL DEFAULT 0, updateTime INTEGER NOT NULL DEFAULT 0, sync INTEGER NOT NULL DEFAULT 0, isDel INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))");
                            // Unlike the other tables created here, AccountTransferBean keys on a
                            // TEXT id. Its money and charge amounts are stored as TEXT, as in the
                            // other tables.
                            supportSQLiteDatabase.execSQL("CREATE TABLE AccountTransferBean (id TEXT NOT NULL DEFAULT 0, outAccountId INTEGER NOT NULL DEFAULT 0, enterAccountId INTEGER NOT NULL DEFAULT 0, money TEXT NOT NULL DEFAULT 0, serviceCharge TEXT NOT NULL DEFAULT 0, " +
                                    "'desc' TEXT NOT NULL DEFAULT 0, " + // desc 是 SQL 关键字，需加引号
                                    "time INTEGER NOT NULL DEFAULT 0, updateTime INTEGER NOT NULL DEFAULT 0, sync INTEGER NOT NULL DEFAULT 0, isDel INTEGER NOT NULL DEFAULT 0, PRIMARY KEY (id))");
                        }
                    })
                    .addMigrations(new Migration(8, 9) {
                        @Override
                        public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                            // This column has no NOT NULL and no default, so it is nullable and
                            // existing records get null.
                            supportSQLiteDatabase.execSQL("ALTER TABLE KeepingBean ADD COLUMN images TEXT");
                        }
                    })
                    .build();
            // The cast holds because the builder was given AppDatabase.class. getDb only sees the
            // instance after this assignment.
            db = (AppDatabase) build;
        }
    }
}
