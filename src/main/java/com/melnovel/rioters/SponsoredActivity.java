/*
 * Fetches a list of sponsor entries as JSON and shows them in a grid, where each cell can open an
 * enlarged preview with download and share actions. onCreate binds the views, creates one Volley
 * queue, wires pull-to-refresh and calls LoadData. LoadData's callback rebuilds arrayList and
 * installs a new MyAdapter, which reads arrayList by position. The hashMap field is shared scratch
 * state written by both the response loop and getView. downloadImage and shareImage are reached
 * only from the preview dialog and take the bitmap currently shown in the tapped cell.
 */
package com.melnovel.rioters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are assigned in onCreate before any request is sent, and the Volley callbacks and
 * adapter read them afterwards on the main thread.
 */
public class SponsoredActivity extends AppCompatActivity {
    private GridView SponsoredgridView;
    HashMap<String, String> hashMap = new HashMap<String, String>();
    /**
     * Each element is one sponsor row keyed by id, name, money, date and image_url, in the order
     * the server sent them; MyAdapter's count and cells come straight from this list.
     */
    ArrayList<HashMap<String, String>> arrayList = new ArrayList<HashMap<String, String>>();
    LottieAnimationView animationView;
    /**
     * Container swapped with animationView: exactly one of the two is made visible after each
     * successful response.
     */
    RelativeLayout  SponsoredActivity;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created once in onCreate and stopped in onDestroy, so every LoadData call, including
     * refreshes, goes through this single queue.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_sponsored);
        getWindow().setStatusBarColor(getColor(R.color.app_color));
        // Passing 0 clears every system UI visibility flag on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(0);
        swipeRefreshLayout=findViewById(R.id.swipeRefreshLayout);
        SponsoredgridView = findViewById(R.id.SponsoredgridView);
        animationView= findViewById(R.id.animationView);
        SponsoredActivity= findViewById(R.id.SponsoredActivity);
        // The queue has to exist before LoadData runs, because LoadData adds its request to it
        // straight away.
        requestQueue = Volley.newRequestQueue(SponsoredActivity.this);
        swipeRefreshLayout();
        LoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue halts its dispatch threads once the activity is gone.
        requestQueue.stop();
    }
    public void swipeRefreshLayout(){
        // After a 2000 ms delay, nested scrolling is turned on for both the refresh layout and the
        // grid.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                swipeRefreshLayout.setNestedScrollingEnabled(true);
                SponsoredgridView.setNestedScrollingEnabled(true);

            }
        }, 2000);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe starts a new request and, separately, schedules the spinner to stop
                // after 2 seconds, whether or not the response has arrived by then.
                LoadData();
                refreshData();
            }

        });
    }

    private void refreshData() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);
    }

    /**
     * Sends a GET for the sponsored-output URL resource; the listeners run later on the main
     * thread, so the grid changes only when a response or error comes back.
     */
    public void LoadData() {
        String url=getString(R.string.Sponsored_Output_url);
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, url, null, new Response.Listener<JSONArray>() {
            @Override
            public void onResponse(JSONArray response) {
                try {
                    // Clearing first makes a refresh replace the rows instead of appending
                    // duplicates.
                    arrayList.clear();
                    for(int i=0; i<response.length(); i++) {
                        JSONObject jsonObject = response.getJSONObject(i);
                        // getString throws JSONException when id, name, money or date is missing,
                        // while optString gives "Unknown" for a missing image_url.
                        String id = jsonObject.getString("id");
                        String name = jsonObject.getString("name");
                        String money = jsonObject.getString("money");
                        String date = jsonObject.getString("date");
                        String imageUrl = jsonObject.optString("image_url", "Unknown");

                        // A fresh map for each row is needed; reusing one map would leave every
                        // list entry pointing at the last row's values.
                        hashMap = new HashMap<>();
                        hashMap.put("id", id);
                        hashMap.put("name", name);
                        hashMap.put("money", money);
                        hashMap.put("date", date);
                        hashMap.put("image_url", imageUrl);
                        arrayList.add(hashMap);
                    }
                    // An empty array shows the animation and hides the grid container instead of
                    // showing an empty grid.
                    if (arrayList.size() > 0) {
                        SponsoredgridView.setAdapter(new MyAdapter());
                        animationView.setVisibility(View.GONE);
                        SponsoredActivity.setVisibility(View.VISIBLE);
                    } else {
                        animationView.setVisibility(View.VISIBLE);
                        SponsoredActivity.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    // A parse failure is rethrown unchecked from inside the response callback, so
                    // it leaves the callback rather than being reported with a toast.
                    throw new RuntimeException(e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley error, such as a timeout, no connection or an HTTP error status,
                // shows this same toast and leaves the existing grid and arrayList as they were.
                Toast.makeText(SponsoredActivity.this, "No Internet!\ud83d\ude80", Toast.LENGTH_SHORT).show();
            }
        });

        requestQueue.add(jsonArrayRequest);
    }

    /**
     * Inner class so it can read the activity's arrayList and hashMap and call downloadImage and
     * shareImage directly.
     */
    public class MyAdapter extends BaseAdapter {
        LayoutInflater layoutInflater;

        @Override
        public int getCount() {
            return arrayList.size();
        }

        @Override
        public Object getItem(int position) {
            // Rows are looked up by position inside getView, so getItem and getItemId are not used
            // to supply data.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new cell is inflated on every call; the recycled view argument is not reused.
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            @SuppressLint("ViewHolder") View gridView = layoutInflater.inflate(R.layout.sponsored_image, null);

            TextView SponsoredName = gridView.findViewById(R.id.SponsoredName);
            TextView SponsoredMoney = gridView.findViewById(R.id.SponsoredMoney);
            TextView spDate = gridView.findViewById(R.id.spDate);
            ImageView SponsoredImage = gridView.findViewById(R.id.SponsoredImage);

            hashMap = arrayList.get(position);
            String name = hashMap.get("name");
            String money = hashMap.get("money");
            String date = hashMap.get("date");
            String imageUrl = hashMap.get("image_url");

            // "Unknown" is non-empty and so goes to Picasso like a real URL; the loading drawable
            // then stays as the error image if that load fails.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.loading) // Placeholder image while loading
                        .error(R.drawable.loading)       // Error image if loading fails
                        .into(SponsoredImage);
            } else {
                SponsoredImage.setImageResource(R.drawable.loading); // Fallback image
            }

            // Set text values from hashMap
            SponsoredName.setText(name);
            // For money "500" the cell shows the leading currency symbol followed by "500TK".
            SponsoredMoney.setText("\u09f3" + money + "TK");
            spDate.setText(date);

            // The listener captures this cell's SponsoredImage, so the dialog and its buttons act
            // on whatever image that cell is showing at the time of the tap.
            SponsoredImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    View dialogView = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_image_preview, null);
                    builder.setView(dialogView);

                    ImageView enlargedImage = dialogView.findViewById(R.id.enlargedImage);
                    ImageView downloadButton = dialogView.findViewById(R.id.downloadButton);
                    ImageView shareButton = dialogView.findViewById(R.id.shareButton);
                    ImageView unLikeButton = dialogView.findViewById(R.id.unLikeButton);
                    ImageView LikeButton = dialogView.findViewById(R.id.LikeButton);

                    // The preview reuses the cell's current drawable instead of fetching the URL
                    // again, so a placeholder still loading shows as the placeholder.
                    enlargedImage.setImageDrawable(SponsoredImage.getDrawable());

                    AlertDialog dialog = builder.create();
                    dialog.show();

                    downloadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonView) {
                            // Both download and share rely on the cell drawable being a
                            // BitmapDrawable so that a Bitmap can be extracted.
                            Bitmap bitmap = ((BitmapDrawable) SponsoredImage.getDrawable()).getBitmap();
                            downloadImage(bitmap, v.getContext());
                        }
                    });

                    shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonView) {
                            Bitmap bitmap = ((BitmapDrawable) SponsoredImage.getDrawable()).getBitmap();
                            shareImage(bitmap, v.getContext());
                        }
                    });

                    // Swapping visibility turns the unlike icon into the like icon; the change
                    // exists only in this dialog and is not saved or sent anywhere.
                    unLikeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View buttonView) {
                            unLikeButton.setVisibility(View.GONE);
                            LikeButton.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "Thank You\ud83d\udc96", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            return gridView;
        }
    }

    // Method to download the image to the storage
    private void downloadImage(Bitmap bitmap, Context context) {
        // Files go under DCIM/Rioters Image with a millisecond timestamp in the name, for example
        // memories_image_<millis>.jpg, so repeated saves do not overwrite each other.
        try {
            // Create a directory to store the image
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Rioters Image");
            if (!directory.exists()) {
                directory.mkdirs();  // Create the directory if it doesn't exist
            }

            // Create the file where the image will be saved
            String fileName = "memories_image_" + System.currentTimeMillis() + ".jpg";
            File file = new File(directory, fileName);

            // Save the image to the file
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG setting; the try-with-resources block closes the
                // stream even if compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }

            // Inform the media scanner to index the file
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
            // Scanning the path lets gallery apps index the new JPEG without waiting for a later
            // media scan.
            Toast.makeText(context, "Image downloaded successfully!", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // Only IOException is caught here, and it produces the failure toast instead of the
            // success toast.
            e.printStackTrace();
            Toast.makeText(context, "Failed to download image!", Toast.LENGTH_SHORT).show();
        }
    }

    // Method to share the image
    private void shareImage(Bitmap bitmap, Context context) {
        // The image is written to a fixed name in the external cache, so each share overwrites the
        // previous shared_image.png.
        try {
            // Save the image to cache directory
            File imagePath = new File(context.getExternalCacheDir(), "memories_image/");
            imagePath.mkdirs();
            File imageFile = new File(imagePath, "shared_image.png");
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }

            // Generate URI using FileProvider
            // Make sure the provider authority matches your app package
            Uri imageUri = FileProvider.getUriForFile(
                    context, context.getPackageName() + ".provider", imageFile);

            // FileProvider needs an authority of package name plus ".provider" that is declared in
            // the manifest, and the file must sit under a path that provider is configured to
            // expose.
            if (imageUri != null) {
                // Create share intent
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The read grant lets the receiving app open the content URI without having
                // storage permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The content resolver derives the MIME type from the file extension, so a .png
                // file is shared as an image/png stream.
                shareIntent.setDataAndType(imageUri, context.getContentResolver().getType(imageUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The chooser lets the user pick the target app each time instead of using a saved
                // default.
                context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            }
        } catch (IOException e) {
            // A write failure stops the share before any intent is built and shows the failure
            // toast.
            e.printStackTrace();
            Toast.makeText(context, "Failed to share image!", Toast.LENGTH_SHORT).show();
        }
    }


}
