/*
 * Shows address suggestions in a RecyclerView and refreshes them through Android's Filter.
 * performFiltering calls autocomplete, which asks the Places autocomplete service for predictions
 * limited to India, drops the ones typed as a locality, and returns their description strings.
 * publishResults then replaces the shared addresses list, tells the Callback and redraws the rows.
 * onBindViewHolder and Holder.onClick both index into that same list, and a tapped row's text is
 * handed to Callback.onClickSearchedAddress.
 */
package dorlelor.app.com.yesmadamservices.module.addressOld;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlelor.app.com.yesmadamservices.R;
import dorlelor.app.com.yesmadamservices.core.KeyHelper;
import dorlelor.app.com.yesmadamservices.core.logger.Log;

public class SearchedAddressesAdapter extends RecyclerView.Adapter<SearchedAddressesAdapter.Holder> implements Filterable
{
    private static final String OUT_JSON = "/json";
    /**
     * Static, yet it is assigned only in the constructor, so autocomplete can build its URL only
     * after an adapter instance exists.
     */
    private static String PLACES_API_BASE;
    /**
     * Raw list of suggestion strings. It is replaced only in publishResults, and both binding and
     * clicks read it by position.
     */
    private final ArrayList addresses;
    private final Callback mCallback;

    public SearchedAddressesAdapter(Callback callback) {
        addresses = new ArrayList();
        mCallback = callback;
        PLACES_API_BASE = "https://maps.googleapis.com/maps/api/place";
    }

    private static final String TYPE_AUTOCOMPLETE = "/autocomplete";
    /**
     * Builds the query from the API key, a country filter and the URL-encoded input, then reads
     * the whole body in 1024-char chunks and parses its "predictions" array. It returns null if
     * the URL, connection, read or first JSON parse fails. A JSON error inside the loop instead
     * returns the partial list built so far, because result already points at it.
     */
    public ArrayList autocomplete(String s)
    {
        ArrayList result;
        java.net.HttpURLConnection httpurlconnection;
        result = null;
        httpurlconnection = null;

        try {
            StringBuilder stringbuilder1 = new StringBuilder(
                    PLACES_API_BASE + TYPE_AUTOCOMPLETE
                            + OUT_JSON);
            stringbuilder1.append("?key=" + KeyHelper.getGoogleApiKey());
            stringbuilder1.append("&components=country:in");
            // Encoding keeps spaces or '&' in the typed text from breaking the query string.
            stringbuilder1.append("&input=" + URLEncoder.encode(s, "utf8"));
            httpurlconnection = (HttpURLConnection) (new URL(stringbuilder1.toString())).openConnection();
            // The builder is reused to collect the response body.
            stringbuilder1 = new StringBuilder();
            Reader inputreader = new InputStreamReader(httpurlconnection.getInputStream());
            char achar[] = new char[1024];
            int n;
            while ((n = inputreader.read(achar)) != -1) {
                stringbuilder1.append(achar, 0, n);
            }
            httpurlconnection.disconnect();
            JSONArray jsonarr;
            ArrayList arraylist;
            int i;
            boolean add;

            // For example, a prediction typed ["locality","political"] is skipped, while one typed
            // ["route","geocode"] is kept.
            jsonarr = (new JSONObject(stringbuilder1.toString())).getJSONArray("predictions");
            arraylist = new ArrayList(jsonarr.length());
            result = arraylist;

            for(i=0; i < jsonarr.length();i++){

                // Predictions typed as a plain locality are left out
                add = true;
                // If a prediction has no "types" array, the error is logged and add stays true, so
                // the prediction is still kept.
                try {
                    JSONObject obj = jsonarr.getJSONObject(i);

                    JSONArray array = obj.getJSONArray("types");

                    for (int j = 0; j < array.length(); j++) {
                        String type = (String) array.get(j);
                        if (type.equals("locality")) {
                            add = false;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.exception(e);
                }

                if (add)
                    arraylist.add(jsonarr.getJSONObject(i).getString("description"));
            }

        } catch (MalformedURLException e) {

        } catch (IOException ioexception1) {

        } catch (JSONException jsonexception1) {
            return result;
        } finally {
            // The finally block also disconnects on the failure paths, which skip the disconnect
            // inside the try.
            if (httpurlconnection != null)
                httpurlconnection.disconnect();

        } return result;

    }

    /**
     * Each call returns a new Filter. Its two methods share no state except the addresses list.
     */
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charsequence) {
                FilterResults filterresults = new FilterResults();
                // A null constraint leaves values null. publishResults then keeps the old list but
                // still calls the callback and redraws.
                if (charsequence != null) {
                    ArrayList arraylist = autocomplete(charsequence.toString());
                    // A failed request yields an empty list, so the shown suggestions are cleared
                    // rather than kept.
                    if (arraylist == null)
                        arraylist = new ArrayList();
                    filterresults.values = arraylist;
                    filterresults.count = arraylist.size();
                }
                return filterresults;
            }

            protected void publishResults(CharSequence charsequence, FilterResults filterresults) {
                if (filterresults.values != null) {
                    addresses.clear();
                    addresses.addAll((ArrayList) filterresults.values);
                }
                mCallback.onAddressSearched();
                notifyDataSetChanged();
            }
        };
    }
    public int getItemCount() {
        return addresses.size();
    }

    public void onBindViewHolder(Holder holder, int i) {
        try {
            // An out-of-range position is ignored, so the row keeps whatever text it showed
            // before.
            String s = addresses.get(i).toString();
            holder.vText.setText(s);
        } catch (IndexOutOfBoundsException e) {}

    }

    public Holder onCreateViewHolder(ViewGroup viewgroup, int i) {
        return new Holder(LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.row_address_search, viewgroup,false));
    }

    public class Holder extends RecyclerView.ViewHolder implements android.view.View.OnClickListener
    {
        private final TextView vText;

        public Holder(View view)
        {
            super(view);
            vText = (TextView)view.findViewById(R.id.vAddress);
            vText.setOnClickListener(this);
        }

        public void onClick(View view)
        {
            if(view == vText && mCallback != null)
                try {
                    // getBindingAdapterPosition returns -1 for a row that is being removed.
                    // get(-1) then throws, the exception is caught, and the tap is ignored.
                    String s4 = addresses.get(getBindingAdapterPosition()).toString();
                    mCallback.onClickSearchedAddress(s4);
                } catch (IndexOutOfBoundsException e) {}
        }
    }



    /**
     * onAddressSearched fires after every publish of results. onClickSearchedAddress receives the
     * exact suggestion text that was tapped.
     */
    public static interface Callback
    {

        public abstract void onAddressSearched();

        public abstract void onClickSearchedAddress(String s);
    }

}
