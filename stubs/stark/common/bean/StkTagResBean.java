/*
 * Stand-in for the maker's stark.common.bean.StkTagResBean (not served): one child tag of the
 * content API (its name and the hash id of its resource list), filled by Gson from the server's
 * JSON.
 */
package stark.common.bean;

public class StkTagResBean {
    private String name;
    private String hashid;

    public String getName() {
        return name;
    }

    public String getHashid() {
        return hashid;
    }
}
