/*
 * Stand-in for the maker's stark.common.bean.StkResBean (not served): one resource of the content
 * API, filled by Gson from the server's JSON. Two beans with the same values are equal, so the
 * stored collection (read back from JSON) still contains the rows the lists show.
 */
package stark.common.bean;

import java.util.Objects;

public class StkResBean {
    private String name;
    private String url;
    private String thumbUrl;
    private String desc;
    private String createAt;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getCreateAt() {
        return createAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StkResBean)) {
            return false;
        }
        StkResBean that = (StkResBean) o;
        return Objects.equals(name, that.name) && Objects.equals(url, that.url)
                && Objects.equals(thumbUrl, that.thumbUrl) && Objects.equals(desc, that.desc)
                && Objects.equals(createAt, that.createAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, url, thumbUrl, desc, createAt);
    }
}
