/*
 * Wraps one shared Alibaba Cloud OSS client, built lazily through getInstance, that reads objects
 * from the bucket named in Constants. getObject is the blocking fetch the other reads build on. It
 * turns a null result, a status outside 2xx, or any thrown error into IOException. getImage
 * returns the raw stream, getDataSync reads the whole object into a String on a helper thread, and
 * downloadFile streams an object to external storage asynchronously. display passes the object key
 * to GlideApp; AliyunModelLoader is written to serve such non-http strings through getImage.
 */
package com.yd.zytrade.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import cn.com.midemex.www.library.utils.TextUtil;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.yd.zytrade.core.App;
import com.yd.zytrade.core.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class AliOSSManager {

    /**
     * volatile makes the double-checked locking in getInstance work: other threads see either null
     * or a fully built manager, never a half-built one.
     */
    private static volatile AliOSSManager instance;
    private OSS ossClient = null;


    private static final int HTTP_SUCCESS_STATUS_CODE = 200;

    /**
     * The credential provider fetches STS tokens from the Constants.OssSts URL, and the client is
     * tied to the application context from App, not to any screen.
     */
    public AliOSSManager() {
        OSSCredentialProvider credentialProvider = new OSSAuthCredentialsProvider(Constants.OssSts);
        ossClient = new OSSClient(App.getInstance(), Constants.OssEndpoint, credentialProvider);
    }

    public static AliOSSManager getInstance() {
        if (instance == null) {
            synchronized (AliOSSManager.class) {
                if (instance == null) {
                    instance = new AliOSSManager();
                }
            }
        }
        return instance;
    }

    /**
     * Blocks until OSS answers, so it must run off the main thread. getDataSync uses a helper
     * thread for this, and the Glide loader uses Glide's worker thread.
     */
    protected GetObjectResult getObject(String objectKey) throws IOException {
        try {

            GetObjectRequest objectRequest = new GetObjectRequest(Constants.OssBucketName, objectKey);
            GetObjectResult result = ossClient.getObject(objectRequest);
            if (null==result) {
                Log.e("oss response", "调用OSS出现异常");
                throw new IOException("调用OSS出现异常");
            } else {
                // Compares status classes, not exact codes: 206 / 100 = 2 is accepted, while 304 /
                // 100 = 3 or 404 / 100 = 4 is thrown as an IOException.
                int statusClass = result.getStatusCode() / 100;
                if (statusClass != HTTP_SUCCESS_STATUS_CODE / 100) {
                    Log.e("oss response",result.toString());
                    throw new IOException(result.toString());
                } else {
                    String contentType = result.getMetadata().getContentType();
                    Log.d("ContentType", contentType);
                    return result;
                }
            }
        } catch (ServiceException e) {
            Log.e("oss response", String.valueOf(e.getMessage()));
            throw new IOException(e.getMessage());
        } catch (ClientException ce) {
            Log.e("oss response", String.valueOf(ce.getMessage()));
            throw new IOException(ce.getMessage());
        } catch (Throwable t) {
            Log.e("oss response", String.valueOf(t.getMessage()));
            throw new IOException(t.getMessage());

        }
    }


    /**
     * The caller owns the returned stream and must close it. AliyunModelLoader's cleanup does this
     * for images loaded through Glide.
     */
    public InputStream getImage(String objectKey) throws IOException {

        GetObjectResult result = getObject(objectKey);

        return result.getObjectContent();
    }

    /**
     * An empty key returns before Glide is called, so the view keeps whatever it showed before.
     * sizeMultiplier(0.8f) decodes at 80% of the target size.
     */
    public void display(Context context, ImageView imageView, String objectKey) {
        if (TextUtil.isEmpty(objectKey)) {
            return;
        }
        GlideApp.with(context).load(objectKey)
                .placeholder(com.yd.zytrade.R.drawable.loading) //图片加载出来前，显示的图片
                .error(com.yd.zytrade.R.drawable.nopic) //图片加载失败后，显示的图片
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false in both callbacks leaves Glide's normal handling in
                        // place: the error drawable on failure, the loaded image on success. The
                        // listener only logs where the image came from.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 判断数据源是否来自缓存
                        if (dataSource == DataSource.MEMORY_CACHE|| dataSource== DataSource.DATA_DISK_CACHE|| dataSource == DataSource.RESOURCE_DISK_CACHE) {
                            Log.e("MMM", "from cache");
                        } else {
                            Log.e("MMM", "from net");
                        }
                        return false;
                    }
                }).sizeMultiplier(0.8f)
                .into(imageView);
    }


    /**
     * The fetch runs on a new thread while the caller blocks on task.get, so the network call
     * never runs on the calling thread. Bytes are read 2048 at a time and decoded with the
     * platform default charset.
     */
    public String getDataSync(final String objectKey) throws IOException {

        try {
            FutureTask<String> task = new FutureTask<String>(new Callable<String>() {
                @Override
                public String call() throws Exception {
                    GetObjectResult objectResult = getObject(objectKey);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[2048];
                    int len;
                    InputStream ins = objectResult.getObjectContent(); // 获取文件输入流
                    while ((len = ins.read(buffer)) != -1) {
                        byteArrayOutputStream.write(buffer, 0, len);
                    }
                    byteArrayOutputStream.close();
                    return new String(byteArrayOutputStream.toByteArray(), Charset.defaultCharset());
                }
            });

            Thread thread = new Thread(task);
            thread.start();
            // FutureTask.get wraps a failure in ExecutionException, whose message is the cause's
            // toString, for example "java.io.IOException: Software cause connection abort". That
            // lets the contains check below match the original text.
            return task.get();
        } catch (Exception e) {
            Log.e("oss response", String.valueOf(e.getMessage()));

            // 连接中断时重试
            if(!TextUtil.isEmpty(e.getMessage()) && e.getMessage().contains("Software cause connection abort")){
                // The retry recurses with the same key and no limit, each time starting a fresh
                // thread, for as long as the message keeps matching.
                return getDataSync(objectKey);
            }

            throw new IOException(e.getMessage());
        }
    }


    /**
     * Only the last directory level is created with mkdir, so the parent Download folder must
     * already exist. The result is handled on the OSS SDK's callback thread, and progress goes to
     * the caller's callback through the request.
     */
    public void downloadFile(String objectKey, final String fileName, OSSProgressCallback<GetObjectRequest> progressCallback) {

        File  path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/ZyTrade");
        if (!path.exists()) {
            boolean rsl = path.mkdir();
            Log.e(AliOSSManager.class.getName(),"mkdir:" + rsl);
        }

         final GetObjectRequest request = new GetObjectRequest(Constants.OssBucketName, objectKey);
        request.setProgressListener(progressCallback);

        ossClient.asyncGetObject(request, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long length = result.getContentLength();
                // An unknown or zero content length writes no file at all. Otherwise the whole
                // object is held in one byte array sized by the length cast to int.
                if (length > 0) {
                    byte[] buffer = new byte[(int)length];
                    int readCount = 0;
                    while (readCount < length){
                        try {
                            // A read may return fewer bytes than asked, so the offset moves
                            // forward. For example, with a length of 5000 and a first read of
                            // 2048, the next call asks for 2952 bytes at offset 2048.
                            int read = result.getObjectContent().read(buffer, readCount,(int)length - readCount);
                            // A body that ends before its length writes no file.
                            if (read == -1) {
                                return;
                            }
                            readCount += read;
                        } catch (Exception e) {
                            OSSLog.logInfo(e.toString());
                            return;
                        }
                    }
                    try{
                        // Any existing file with this name is overwritten with the downloaded
                        // bytes.
                        FileOutputStream fileOutputStream = new FileOutputStream(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/ZyTrade/" + fileName);
                        fileOutputStream.write(buffer);
                        fileOutputStream.close();
                    }catch (Exception e){
                        OSSLog.logInfo(e.toString());
                    }

                }

            }
            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                if (null != clientExcepion) {
                    Log.e("oss response", String.valueOf(clientExcepion.getMessage()));
                }
                // 服务异常
                if (serviceException != null) {
                    Log.e("oss response", String.valueOf(serviceException.getMessage()));
                }
            }
        });
    }
}
