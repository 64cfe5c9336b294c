// Stand-in for the Aliyun OSS SDK's OSSClient (the cloud store can't be reached from here): puts
// store the file in a local folder, setting woaidaoguozhi.ossDir (default <tmpdir>/oss-standin),
// under <bucket>/<object key>, on a background thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;

public class OSSClient {
    /**
     * The context, endpoint and credential provider are ignored in this stub. The Aliyun client,
     * by contrast, uses the endpoint and credentials to reach and sign requests to the cloud
     * store.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
    }

    /** The local folder has no regions. */
    public void setRegion(String region) {
    }

    public OSSAsyncTask asyncPutObject(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        Thread thread = new Thread(() -> put(request, callback), "oss-standin");
        thread.start();
        return new OSSAsyncTask(thread);
    }

    private static void put(PutObjectRequest request, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(request.getUploadFilePath()).toPath());
            File root = new File(System.getProperty("woaidaoguozhi.ossDir", new File(System.getProperty("java.io.tmpdir"), "oss-standin").getPath()));
            File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
            target.getParentFile().mkdirs();
            Files.write(target.toPath(), data);
        } catch (Exception e) {
            callback.onFailure(request, new ClientException(e), null);
            return;
        }
        if (request.getProgressCallback() != null) {
            request.getProgressCallback().onProgress(request, data.length, data.length);
        }
        callback.onSuccess(request, new PutObjectResult(md5Hex(data), UUID.randomUUID().toString().replace("-", "").toUpperCase()));
    }

    private static String md5Hex(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
