/*
 * Drives the sponsors screen against a local HTTP server that SponsorServer.start builds from a
 * tab-separated temp file. The tests cover the list, the empty and offline states,
 * pull-to-refresh, and the preview's download, share and like buttons. Each test writes rows with
 * serve before launching, then polls through idleUntil until the views reach the expected state.
 * The server rereads the file on every request, so rewriting it mid-test changes what a refresh
 * returns.
 */
package com.melnovel.rioters;

import static com.melnovel.rioters.StartApp.idleUntil;
import static com.melnovel.rioters.StartApp.launch;
import static com.melnovel.rioters.StartApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import stubs.SponsorServer;

@RunWith(RobolectricTestRunner.class)
public class SponsoredActivityTest {
    /**
     * The first row has a fifth field naming a picture, so the server adds an image_url; the
     * second has four fields and gets none, so its cell should show the placeholder.
     */
    private static final String ROWS = "1\tRahim Traders\t5000\t2024-01-15\tsponsor.png\n2\tKarim Store\t2500\t2024-02-20\n";
    private Path data;
    private HttpServer server;
    private SponsoredActivity activity;
    private GridView grid;

    @After
    public void stopServer() {
        // Null when a test never called serve; stopping with zero delay frees the fixed port at
        // once for the next test's server.
        if (server != null) {
            server.stop(0);
        }
    }

    private void serve(String rows) throws Exception {
        data = Files.createTempFile("sponsors", ".tsv");
        Files.write(data, rows.getBytes(StandardCharsets.UTF_8));
        server = SponsorServer.start(data);
    }

    /**
     * A 200-pixel-wide first drawable is what the tests treat as the downloaded picture rather
     * than the placeholder; idleUntil returns silently on timeout, so the assertions that follow
     * are what fail.
     */
    private void launchAndLoad(int cells) throws Exception {
        activity = launch();
        grid = activity.findViewById(R.id.SponsoredgridView);
        idleUntil(() -> grid.getChildCount() == cells && picture(0).getDrawable().getIntrinsicWidth() == 200);
    }

    private ImageView picture(int cell) {
        // getChildAt counts visible child views, not adapter positions.
        return grid.getChildAt(cell).findViewById(R.id.SponsoredImage);
    }

    /**
     * Loads the two ROWS sponsors, taps the first picture and returns the dialog Robolectric
     * recorded last.
     */
    private Dialog preview() throws Exception {
        serve(ROWS);
        launchAndLoad(2);
        picture(0).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listShowsEachSponsorWithPictureOrPlaceholder() throws Exception {
        serve(ROWS);
        launchAndLoad(2);
        assertEquals("Rahim Traders", text(grid.getChildAt(0), R.id.SponsoredName));
        // The stored money 5000 is shown with a leading character and a TK suffix.
        assertEquals("\u09f35000TK", text(grid.getChildAt(0), R.id.SponsoredMoney));
        assertEquals("2024-01-15", text(grid.getChildAt(0), R.id.spDate));
        assertEquals("Karim Store", text(grid.getChildAt(1), R.id.SponsoredName));
        assertEquals(200, ((BitmapDrawable) picture(0).getDrawable()).getBitmap().getWidth());
        // The second sponsor has no image_url, so it shows the 160-pixel placeholder.
        assertEquals(160, ((BitmapDrawable) picture(1).getDrawable()).getBitmap().getWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.SponsoredActivity).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.animationView).getVisibility());
    }

    @Test
    public void emptyListShowsNoDataAnimation() throws Exception {
        // An empty file makes the server answer [], since no line has four fields.
        serve("");
        activity = launch();
        View animationView = activity.findViewById(R.id.animationView);
        idleUntil(() -> animationView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, animationView.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.SponsoredActivity).getVisibility());
    }

    @Test
    public void noServerToastsNoInternet() throws Exception {
        // No serve call, so nothing listens on the port and the request fails.
        launch();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Internet!\ud83d\ude80", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pullToRefreshShowsServersNewRowsAndStopsSpinner() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            rows.append(i).append("\tSponsor ").append(i).append("\t100\t2024-01-01\n");
        }
        serve(rows.toString());
        activity = launch();
        grid = activity.findViewById(R.id.SponsoredgridView);
        idleUntil(() -> grid.getChildCount() > 0);
        // The refresh request will read this single row instead of the twelve.
        Files.write(data, "3\tDhaka Sports\t1000\t2024-03-05\n".getBytes(StandardCharsets.UTF_8));
        SwipeRefreshLayout swipeRefreshLayout = activity.findViewById(R.id.swipeRefreshLayout);
        // setRefreshing(true) only shows the spinner and does not notify the listener, so the
        // private listener is fetched and called directly in place of a pull gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefreshLayout)).onRefresh();
        // Scrolls before idling, while the refresh is pending, so the old rows must still be
        // there: with first visible position 4, the top cell reads Sponsor 5.
        grid.scrollListBy(grid.getHeight());
        assertEquals("Sponsor " + (grid.getFirstVisiblePosition() + 1), text(grid.getChildAt(0), R.id.SponsoredName));
        idleUntil(() -> grid.getChildCount() == 1);
        assertEquals("Dhaka Sports", text(grid.getChildAt(0), R.id.SponsoredName));
        // The spinner must be off once two seconds of main-looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void tappingPictureOpensPreviewOfIt() throws Exception {
        Dialog dialog = preview();
        assertTrue(dialog.isShowing());
        // The preview must reuse the very drawable instance of the tapped cell.
        assertSame(picture(0).getDrawable(), ((ImageView) dialog.findViewById(R.id.enlargedImage)).getDrawable());
    }

    @Test
    public void downloadSavesJpegUnderDcimOrToastsFailure() throws Exception {
        Dialog dialog = preview();
        // A plain file under the folder's name keeps the folder from being created, forcing the
        // failure path; createNewFile returning true shows the name was free.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rioters Image");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        dialog.findViewById(R.id.downloadButton).performClick();
        assertEquals("Failed to download image!", ShadowToast.getTextOfLatestToast());

        // With that file gone, the second click must create the folder holding exactly one file.
        folder.delete();
        dialog.findViewById(R.id.downloadButton).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(saved[0].getAbsolutePath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("Image downloaded successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareStartsChooserWithProviderUri() throws Exception {
        Dialog dialog = preview();
        dialog.findViewById(R.id.shareButton).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The send intent must carry this content URI as both data and stream, with the read-grant
        // flag set.
        Uri uri = Uri.parse("content://com.melnovel.rioters.provider/shared_images/shared_image.png");
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(uri, send.getData());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(new File(activity.getExternalCacheDir(), "memories_image/shared_image.png").length() > 0);
    }

    @Test
    public void likeShowsLikedButtonAndThanks() throws Exception {
        Dialog dialog = preview();
        dialog.findViewById(R.id.unLikeButton).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.unLikeButton).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.LikeButton).getVisibility());
        assertEquals("Thank You\ud83d\udc96", ShadowToast.getTextOfLatestToast());
    }
}
