/*
 * Supplies the list of audio tours. If a stored key names a directory that already holds
 * audiotours.json, it parses that file. Otherwise it downloads a zip from the configured URL,
 * writes it under the app data directory, unpacks it in place and parses the JSON found there.
 * Download, save and unpack form one RxJava chain that runs on the io scheduler and reports on the
 * main thread through the RLCallback. The "audio_tours" storage key holds the directory name taken
 * from the URL's file name, and it is written only after a downloaded list parses. The callback
 * receives null when no URL is configured or the unpacked list cannot be read.
 */
package com.velraria.torontozoo.extras;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.velraria.torontozoo.R;
import com.velraria.torontozoo.model.AudioTour;
import com.velraria.torontozoo.network.RestApi;
import com.velraria.torontozoo.utility.AppUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class AudioTourManager {

    /**
     * Source of the storage manager, the data directory, the app and session managers, and string
     * resources.
     */
    private Application app;

    public AudioTourManager(Application app){
        this.app = app;
    }

    /**
     * The key is the directory name under getDataDir() that holds the unpacked tour, as produced
     * by getAudioFilename().
     */
    public void setStoredAudioTourKey(String key){
        app.getStorageManager().putString("audio_tours", key);
    }

    public String getStoredAudioTourKey(){
        return app.getStorageManager().getString("audio_tours");
    }

    /**
     * Cached path: with a stored key of "tours", it reads dataDir/tours/audiotours.json. Any
     * exception while reading or parsing falls through to a fresh download, as does a missing key
     * or file. On a cache hit the callback runs on the calling thread; after a download it runs on
     * the main thread.
     */
    public void fetchAudioFiles(RLCallback<List<AudioTour>> callback){
        String oldKey = getStoredAudioTourKey();
        if(oldKey != null){
            String tourPathJson = app.getDataDir() + "/" + oldKey + "/audiotours.json";
            File tourJson = new File(tourPathJson);
            if(tourJson.exists()){
                try {
                    FileInputStream fis = new FileInputStream(tourJson);
                    String responseStr = AppUtils.inputStreamToString(fis);
                    // Gson reads a top-level JSON array. Copying it into an ArrayList gives the
                    // caller a resizable list instead of the fixed-size Arrays.asList view.
                    AudioTour[] audioTours = new Gson().fromJson(responseStr, AudioTour[].class);
                    List<AudioTour> tourList = new ArrayList<>(Arrays.asList(audioTours));
                    callback.callbackCall(tourList);
                    return;
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
        }
        downloadZipFileRx(callback);
    }

    /**
     * Prints the path of every regular file under the package's hacco directory, to a depth of
     * 999. It does this only on API 26 and above, because java.nio.file.Files is unavailable
     * before Android O.
     */
    public void getAllFiles() {
        String baseDirectory = "/data/data/" + app.getPackageName() + "/hacco";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Path startingDir = Paths.get(baseDirectory);
                try (Stream<Path> pathStream = Files.find(startingDir, 999,
                        (p, bfa) -> bfa.isRegularFile() )) {
                    pathStream.forEach(System.out::println);
                }
            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Each call builds a new Retrofit with its own OkHttpClient. The RxJava2 adapter lets the
     * service interface return Observables.
     */
    public <T> T createService(Class<T> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    private Function<Response<ResponseBody>, Observable<File>> processResponse() {
        return this::saveToDiskRx;
    }

    /**
     * Takes the last path segment of the prefix plus the configured URL and strips its extension.
     * For example, a path ending in /media/tours.zip gives "tours", and a.b.zip gives "a.b". A URI
     * that does not parse gives "". Both the download and the later read call this, so the prefix
     * and URL must not change in between.
     */
    private String getAudioFilename() {
        String audioFileUrl = app.getAppManager().getAppBuilder().getApp().getAudioFileUrl();
        String assetPrefix = app.getSessionManager().getAssetPrefix();
        String url = assetPrefix + audioFileUrl;
        try {
            URI uri = new URI(url);
            String path = uri.getPath();
            String fileName = path.substring(path.lastIndexOf('/') + 1);
            int dotPos = fileName.lastIndexOf('.');
            return dotPos != -1 ? fileName.substring(0, dotPos) : fileName;
        } catch ( URISyntaxException e ) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Download a zip file
     */
    private void downloadZipFileRx(RLCallback<List<AudioTour>> callback) {
        String audioFileUrl = app.getAppManager().getAppBuilder().getApp().getAudioFileUrl();
        // With no URL configured there is nothing to fetch: the caller gets null.
        if(audioFileUrl == null || audioFileUrl.isEmpty()) {
            callback.callbackCall(null);
            return;
        }
        String assetPrefix = app.getSessionManager().getAssetPrefix();
        String url = assetPrefix + audioFileUrl;
        // The base URL comes from the download_base_url string resource, and the prefixed audio
        // URL is passed to the request itself.
        RestApi restApi = createService(RestApi.class, app.getString(R.string.download_base_url));
        try {
            // The chain turns the HTTP response into a zip saved by saveToDiskRx. unpackZip then
            // extracts it beside itself and emits the zip path without ".zip", and that path's
            // parent directory is then handled below.
            restApi.downloadFileByUrlRx(url)
                    .flatMap(processResponse())
                    .flatMap(unpackZip())
                    .flatMapCompletable(file -> {
                        // For dataDir/tours/tours, the parent is dataDir/tours, the directory the
                        // archive was unpacked into.
                        if (file.getParentFile().isDirectory()) {
                            List<File> fileList = Arrays.asList(file.getParentFile().listFiles());
                            List<Completable> completables = new ArrayList<>();
                            fileList.forEach(unpackedFile -> completables.add(extractData(unpackedFile)));
                        }
                        return Completable.complete();
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                                   @Override
                                   public void onComplete() {
                                       // The archive must hold audiotours.json at its root,
                                       // because the unpack directory is the same name-derived
                                       // directory used here.
                                       String tourPathJson = app.getDataDir() + "/" + getAudioFilename() + "/audiotours.json";
                                       File tourJson = new File(tourPathJson);
                                       if(tourJson.exists()){
                                           try {
                                               FileInputStream fis = new FileInputStream(tourJson);
                                               String responseStr = AppUtils.inputStreamToString(fis);
                                               AudioTour[] audioTours = new Gson().fromJson(responseStr, AudioTour[].class);
                                               List<AudioTour> tourList = new ArrayList<>(Arrays.asList(audioTours));
                                               // The key is stored only after a successful parse,
                                               // so a later fetchAudioFiles reads from disk instead
                                               // of the network.
                                               setStoredAudioTourKey(getAudioFilename());
                                               callback.callbackCall(tourList);
                                           } catch ( Exception e ) {
                                               e.printStackTrace();
                                               // A list that does not read: the caller gets null.
                                               callback.callbackCall(null);
                                           }
                                       } else {
                                           // Nothing was unpacked: the caller gets null.
                                           callback.callbackCall(null);
                                       }
                                   }
                                   @Override
                                   public void onError(Throwable e) {
                                       // An error anywhere in the chain still reaches the caller
                                       // through onComplete. The caller gets a list if a readable
                                       // audiotours.json already sits in the target directory, and
                                       // null otherwise.
                                       onComplete();
                                       e.printStackTrace();
                                   }
                                   @Override
                                   public void onSubscribe(Disposable d) {

                                   }
                               }
                    );
        } catch ( Exception e ) {
            // An exception thrown while assembling the chain is only logged, and the callback is
            // not invoked in that case.
            e.printStackTrace();
        }

    }

    /**
     * Completes immediately without reading the file.
     */
    private Completable extractData(File file){
        return Completable.complete();
    }

    /**
     * Method to save the downloaded zip file to local storage
     */
    private Observable<File> saveToDiskRx(final Response<ResponseBody> response) {

        // Emits the saved zip once and then completes, or signals the IOException. subscribeOn
        // places this work on the io scheduler.
        return Observable.create(emitter -> {
            try {
                String fname = getAudioFilename();
                // create a directory named after the audio file
                File fileDir = new File(app.getDataDir() + "/" + fname);
                // The result of mkdir is ignored; an existing directory is reused, and only one
                // level is created below the data directory.
                fileDir.mkdir();
                // For the name "tours", the zip is written to dataDir/tours/tours.zip.
                File destinationFile = new File(app.getDataDir() + "/" + fname + "/" + fname + ".zip");
                try (BufferedSink bufferedSink = Okio.buffer(Okio.sink(destinationFile))) {
                    // writeAll streams the whole response body into the file, and
                    // try-with-resources closes the sink even on failure.
                    bufferedSink.writeAll(response.body().source());
                }
                emitter.onNext(destinationFile);
                emitter.onComplete();
            } catch ( IOException e ) {
                e.printStackTrace();
                emitter.onError(e);
            }
        });
    }

    /**
     * Unzip file
     */

    private Function<File, Observable<File>> unpackZip() {
        return file -> {
            try (InputStream inputStream = new FileInputStream(file.getAbsolutePath());
                 ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream))) {

                String path = file.getParentFile().getPath();
                ZipEntry zipEntry = null;

                int size;
                byte[] buffer = new byte[1024];

                // The trailing separator stops a sibling directory such as tours2 from passing the
                // prefix check for tours. An entry like ../x resolves outside the directory and is
                // skipped.
                String basePath = new File(path).getCanonicalPath() + File.separator;
                while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                    String zipEntryName = zipEntry.getName();
                    // skip entries that would land outside the target directory
                    if (!new File(path, zipEntryName).getCanonicalPath().startsWith(basePath)) {
                        continue;
                    }
                    // File entries are written under the unpack directory. If a file's parent
                    // directory does not exist yet, opening the output stream throws, and the
                    // inner catch logs the error and moves on to the next entry.
                    if (zipEntry.isDirectory()) {
                        File directory = new File(path + "/" + zipEntryName);
                        directory.mkdirs();
                    } else {
                        try (FileOutputStream fileOutputStream = new FileOutputStream(path + "/" + zipEntryName)) {
                            // Copies 1024 bytes at a time until read returns -1 at the end of the
                            // current entry.
                            while ((size = zipInputStream.read(buffer)) != -1) {
                                fileOutputStream.write(buffer, 0, size);
                            }

                            zipInputStream.closeEntry();
                        } catch ( Exception e ) {
                            e.printStackTrace();
                        }
                    }
                }

            } catch ( IOException e ) {
                // An archive that cannot be opened or read is only logged. The zip is still
                // deleted and a path is still emitted.
                e.printStackTrace();
            }

            // replace removes every ".zip" occurrence, turning dataDir/tours/tours.zip into
            // dataDir/tours/tours. That path need not exist, because only its parent is used
            // downstream.
            File f = new File(file.getAbsolutePath().replace(".zip", ""));
            //delete the zip file
            boolean deleted = file.delete();
            // Failing to delete the zip is only logged, and the emitted path is unaffected.
            if (!deleted) {
                Log.d("nycf", "Failed to deleted the zip file.");
            }
            return Observable.just(f);
        };
    }
}
