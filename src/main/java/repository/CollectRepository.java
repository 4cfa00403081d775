package repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Stored state in SharedPreferences: the collected StkResBean list (as Gson JSON) and the pin
 * game's level under "key_zhuan_level" (starts at 1); levels up to it are passed and unlocked.
 */
public class CollectRepository {
    public static SpHelper spHelper = new SpHelper();

    public static class SpHelper {
        public SharedPreferences prefs = Utils.getApp().getSharedPreferences("collect", Context.MODE_PRIVATE);
    }

    public static List<StkResBean> getCollectList() {
        return new Gson().fromJson(spHelper.prefs.getString("key_collect_list", ""), new TypeToken<List<StkResBean>>() {
        }.getType());
    }

    public static void saveCollectList(List<StkResBean> list) {
        spHelper.prefs.edit().putString("key_collect_list", new Gson().toJson(list)).apply();
    }

    public static int getLevel() {
        return spHelper.prefs.getInt("key_zhuan_level", 1);
    }
}
