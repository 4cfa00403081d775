package repository;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for the stored list of levels (List of Integer).
 */
public class CancelCallback extends TypeToken<List<Integer>> {
}
