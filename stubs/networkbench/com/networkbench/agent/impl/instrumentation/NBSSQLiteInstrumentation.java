/*
 * Stand-in for the Tingyun APM agent (com.networkbench, not served here): its hooks do nothing but hand on.
 */
package com.networkbench.agent.impl.instrumentation;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class NBSSQLiteInstrumentation {
    public static void execSQL(SupportSQLiteDatabase database, String sql) {
        database.execSQL(sql);
    }
}
