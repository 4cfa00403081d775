/*
 * Stand-in for the maker's content API client (stark.common.api.StkResApi): real HTTP GET to the
 * content server, the JSON array it answers parsed with Gson, the callback answered on the main
 * thread unless the owner is destroyed by then. setHost swaps the scheme, host and port of the
 * URLs the app names for the server set in res/values/settings.xml (api_host).
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static String sHost;

    public static void setHost(String base) {
        sHost = base;
    }

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback<List<StkResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkResBean.class).getType(), callback);
    }

    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback<List<StkTagResBean>> callback) {
        request(owner, url, params, TypeToken.getParameterized(List.class, StkTagResBean.class).getType(), callback);
    }

    private static <T> void request(final LifecycleOwner owner, final String url, final Map<String, Object> params, final Type type, final ResultCallback<T> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                boolean success = false;
                String msg;
                T data = null;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(withHost(url) + query(params)).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(10000);
                    try {
                        int code = conn.getResponseCode();
                        if (code == HttpURLConnection.HTTP_OK) {
                            data = new Gson().fromJson(read(conn.getInputStream()), type);
                            success = true;
                            msg = "success";
                        } else {
                            msg = "请求失败：HTTP " + code;
                        }
                    } finally {
                        conn.disconnect();
                    }
                } catch (Exception e) {
                    msg = "网络请求失败：" + e.getMessage();
                }
                final boolean ok = success;
                final String message = msg;
                final T result = data;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                            callback.onResult(ok, message, result);
                        }
                    }
                });
            }
        });
    }

    private static String withHost(String url) {
        if (sHost == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return sHost + (path < 0 ? "" : url.substring(path));
    }

    private static String query(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                sb.append(sb.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
