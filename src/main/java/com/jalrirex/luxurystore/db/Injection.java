/*
 * Wires the shared database's DAO into a new LocalProductDataSource. Each call returns a fresh
 * wrapper over the same database.
 */
package com.jalrirex.luxurystore.db;

import com.jalrirex.luxurystore.App;

public class Injection {

    public static ProductDataSource provideUserDataSource() {
        FootPrintDataBase database = FootPrintDataBase.getInstance(App.getInstance().getApplicationContext());
        return new LocalProductDataSource(database.footPrintDao());
    }

}
