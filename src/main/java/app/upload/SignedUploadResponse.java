package app.upload;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

/**
 * The signed upload form for one image: the URL the file is posted to and the form fields
 * (access key, acl, policy, signature, key) that must go with it.
 */
public class SignedUploadResponse {
    @SerializedName("upload_url")
    private String uploadUrl;
    @SerializedName("fields")
    private Fields fields;
    /** Where the uploaded file will be found: its path, its public URL and its stored name. */
    @SerializedName("path")
    private String path;
    @SerializedName(value = "file_url", alternate = {"url"})
    private String fileUrl;
    @SerializedName(value = "filename", alternate = {"uuid"})
    private String filename;

    public String getUploadUrl() {
        return uploadUrl;
    }

    public Fields getFields() {
        return fields;
    }

    public String getPath() {
        return path;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFilename() {
        return filename;
    }

    /**
     * Reads the form from the signed-url answer, where it may sit under "data". Null when the text
     * is not a JSON object.
     */
    public SignedUploadResponse parse(String json) {
        try {
            JsonObject root = JsonParser.parseString(json).getAsJsonObject();
            JsonElement data = root.has("data") && root.get("data").isJsonObject() ? root.get("data") : root;
            return new Gson().fromJson(data, SignedUploadResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static class Fields {
        @SerializedName("AWSAccessKeyId")
        private String awsAccessKeyId;
        @SerializedName("acl")
        private String acl;
        @SerializedName("policy")
        private String policy;
        @SerializedName("signature")
        private String signature;
        @SerializedName("key")
        private String key;

        public String getAwsAccessKeyId() {
            return awsAccessKeyId;
        }

        public String getAcl() {
            return acl;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSignature() {
            return signature;
        }

        public String getKey() {
            return key;
        }
    }
}
