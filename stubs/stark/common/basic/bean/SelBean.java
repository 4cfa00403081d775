/*
 * Stand-in for the maker's stark.common.basic.bean.SelBean (not served): a bean with a selected
 * flag.
 */
package stark.common.basic.bean;

public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
