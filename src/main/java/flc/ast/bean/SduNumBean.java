/*
 * One sudoku keypad entry: the digit and the name shown on its button.
 */
package flc.ast.bean;

public class SduNumBean {
    public int num;
    public String name;

    public SduNumBean(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
