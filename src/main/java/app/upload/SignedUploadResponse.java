package app.upload;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the "signed-url" request an image upload starts with: the URL to post the file to,
 * the form fields a policy-signed storage upload takes, and the stored file's path, URL and name.
 */
public class SignedUploadResponse {

    @SerializedName("upload_url")
    private String uploadUrl;

    @SerializedName("path")
    private String path;

    @SerializedName(value = "file_url", alternate = {"url"})
    private String fileUrl;

    @SerializedName(value = "filename", alternate = {"uuid"})
    private String filename;

    @SerializedName("fields")
    private Fields fields = new Fields();

    /**
     * Reads a response body, whether the values sit at the top level or under "data". Fields the
     * body lacks are sent empty.
     */
    public SignedUploadResponse parse(String body) {
        JsonElement root = JsonParser.parseString(body);
        if (root.isJsonObject()) {
            JsonObject object = root.getAsJsonObject();
            if (object.has("data") && object.get("data").isJsonObject()) {
                root = object.get("data");
            }
        }
        SignedUploadResponse parsed = new Gson().fromJson(root, SignedUploadResponse.class);
        if (parsed != null && parsed.fields == null) {
            parsed.fields = new Fields();
        }
        return parsed;
    }

    public String getUploadUrl() {
        return uploadUrl;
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

    public Fields getFields() {
        return fields;
    }

    /** The form fields of a policy-signed storage upload, posted beside the file. */
    public static class Fields {

        @SerializedName("AWSAccessKeyId")
        private String awsAccessKeyId = "";

        @SerializedName("acl")
        private String acl = "";

        @SerializedName("policy")
        private String policy = "";

        @SerializedName("signature")
        private String signature = "";

        @SerializedName("key")
        private String key = "";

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
