/*
 * Checks MainActivity's suggestion grid against the HTTP server on the port passed to proxy. A
 * good answer fills the grid, and a tap opens the store page. Bad JSON, a stopped server or no
 * network show the retry panel instead.
 */
package theme.typany.com.themepkg;

import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;

import java.net.InetSocketAddress;

import sparkle.neon.light.bokeh.particle.bulbs.typany.u8000000600.R;
import theme.typany.com.themepkg.Adapter.SuggestSkinAdapter;
import theme.typany.com.themepkg.Utils.v;

public class SuggestTest extends AppCase {
    /**
     * Polls until the adapter has items, because the list fills only after a request that
     * completes later.
     */
    static SuggestSkinAdapter grid(MainActivity main) throws InterruptedException {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() > 0);
        return (SuggestSkinAdapter) list.getAdapter();
    }

    @Test
    public void gridFillsFromServerWithoutOwnThemeAndTapOpensStorePage() throws Exception {
        MainActivity main = main();
        SuggestSkinAdapter grid = grid(main);
        assertEquals(7, grid.a.size());
        assertTrue(grid.a.stream().noneMatch(theme -> theme.packageName.endsWith(v.d)));
        assertEquals(View.GONE, shown(main, R.id.loading));
        RecyclerView list = main.findViewById(R.id.recycler_view);
        idle(0);
        list.getChildAt(0).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + grid.a.get(0).packageName,
                started().getDataString());
    }

    @Test
    public void badJsonOrServerDownShowsRetryPanel() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", exchange -> {
            // The length 8 matches the bytes of "not json", so the body arrives whole but cannot
            // be parsed.
            exchange.sendResponseHeaders(200, 8);
            exchange.getResponseBody().write("not json".getBytes());
            exchange.close();
        });
        bad.start();
        proxy(bad.getAddress().getPort());
        try {
            MainActivity main = main();
            until(() -> shown(main, R.id.nonetpanel) == View.VISIBLE);
            assertEquals(View.VISIBLE, shown(main, R.id.nonetpanel));
            // Once the server stops, the next activity's request finds no server, which covers the
            // server-down case.
            bad.stop(0);
            MainActivity down = main();
            until(() -> shown(down, R.id.nonetpanel) == View.VISIBLE);
            assertEquals(View.VISIBLE, shown(down, R.id.nonetpanel));
        } finally {
            // Restores the usual port even when an assertion fails, so later tests are not left
            // pointing at the bad server.
            proxy(port);
        }
    }

    @Test
    public void offlineShowsRetryPanelWithoutRequestAndTryAgainFillsGrid() throws Exception {
        online(false);
        MainActivity main = main();
        assertEquals(View.VISIBLE, shown(main, R.id.nonetpanel));
        main.findViewById(R.id.tryagian).performClick();
        // The first tap comes while offline, so no "start request skin" line may be logged under
        // ThemeApk.
        assertFalse(logged("ThemeApk", "start request skin"));
        online(true);
        main.findViewById(R.id.tryagian).performClick();
        assertEquals(View.GONE, shown(main, R.id.nonetpanel));
        assertEquals(7, grid(main).a.size());
    }
}
