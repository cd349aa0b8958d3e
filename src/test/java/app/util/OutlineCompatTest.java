/*
 * Runs OutlineCompat.setConvexPath under Robolectric with two paths: a closed triangle must leave
 * the outline non-empty, and an empty Path must empty an outline that held a shape.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Outline;
import android.graphics.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OutlineCompatTest {
    @Test
    public void triangleGivesAnOutline() {
        Path triangle = new Path();
        triangle.moveTo(0, 0);
        triangle.lineTo(10, 0);
        triangle.lineTo(5, 8);
        triangle.close();
        Outline outline = new Outline();

        OutlineCompat.setConvexPath(outline, triangle);

        assertFalse(outline.isEmpty());
    }

    @Test
    public void emptyPathEmptiesAnOutline() {
        Outline outline = new Outline();
        // The rectangle makes the outline non-empty first, so the later check shows setConvexPath
        // cleared it.
        outline.setRect(0, 0, 10, 10);

        OutlineCompat.setConvexPath(outline, new Path());

        assertTrue(outline.isEmpty());
    }
}
