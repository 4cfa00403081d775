package flc.ast.bean;

/**
 * A level number in the level grid.
 */
public class NumBean {
    private int num;

    public NumBean(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
