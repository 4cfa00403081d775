/*
 * Switches the main screen's pages on tab taps. onCreate wires every tab to onClick and simulates
 * a tap on home. onClick marks only the tapped tab as selected, then hides the visible page and
 * shows or adds the matching one in flContainer. The current field tracks which page is visible
 * across calls.
 */
package flc.ast;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.GameFragement;
import flc.ast.fragment.HomeFragement;
import flc.ast.fragment.MaterialFragement;
import flc.ast.fragment.MineFragement;

import jpkj.xiangce.tuku.R;

/**
 * Hosts the four pages (getPageType 1 to 4) behind a bottom bar of four tabs. A page is added the
 * first time its tab is chosen and only hidden when another tab is.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * pages and tabIds are parallel arrays: the tab at index i shows the page at index i, so their
     * orders must match.
     */
    private final Fragment[] pages = {new HomeFragement(), new MaterialFragement(), new GameFragement(), new MineFragement()};
    private final int[] tabIds = {R.id.tabHome, R.id.tabMaterial, R.id.tabGame, R.id.tabMine};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        // Running onClick through performClick selects the home tab and adds the first page, the
        // same way a user tap would.
        findViewById(R.id.tabHome).performClick();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            boolean selected = tabIds[i] == v.getId();
            findViewById(tabIds[i]).setSelected(selected);
            // Tapping the tab that is already showing changes only the selection state.
            if (selected && pages[i] != current) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (current != null) {
                    transaction.hide(current);
                }
                if (pages[i].isAdded()) {
                    transaction.show(pages[i]);
                } else {
                    transaction.add(R.id.flContainer, pages[i]);
                }
                // commitNow applies the change at once, so isAdded is already true the next time
                // this page's tab is tapped.
                transaction.commitNow();
                current = pages[i];
            }
        }
    }
}
