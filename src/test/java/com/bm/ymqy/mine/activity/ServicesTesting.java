package com.bm.ymqy.mine.activity;

import android.content.Intent;

import com.bm.ymqy.AppTestBase;
import com.google.gson.JsonObject;

import java.util.List;

/** Helpers of the service, card and collection tests: a service screen's extras, rows of the store. */
public abstract class ServicesTesting extends AppTestBase {

    /** The extras MyAdoptSheepActivity / NotUsedCardFragment give a service screen (sheep 1 of the demo user). */
    static Intent sheep(boolean coupon) {
        return new Intent().putExtra("sheepId", "1").putExtra("sheepName", "小白").putExtra("flag", coupon);
    }

    JsonObject last(String table) {
        List<JsonObject> rows = server.store().rows(table);
        return rows.get(rows.size() - 1);
    }

    long count(String table, String key, String value) {
        return server.store().where(table, key, value).size();
    }
}
