/*
 * Holds an agent's profile as read from JSON by Gson, using the @SerializedName keys, and passes
 * it between Android components either as a Parcel or through Java serialization. The name and
 * description maps can be set from JSON object text and read back as JSON text, and getName looks
 * up one entry by key. The registration-authority getters prefer the regAuthorities list over the
 * flat fields, and getAgentDisplayImage picks a picture from three sources in order of priority.
 * The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.talrinia.common.model.api6;

import android.os.Parcel;
import android.os.Parcelable;

import com.talrinia.common.enums.ImageLoadingPriortiesEnum;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Agent implements Serializable, Parcelable {

	private static final long serialVersionUID = 2519155623678466538L;

	@SerializedName(value = "agent_id")
	private String agentId;

	private String logo;

	/**
	 * Map from the key passed to getName to the name text. It can be replaced from JSON by
	 * setName(String) or directly by setName(Map).
	 */
	private Map<String, String> name;

	private String description;

	/**
	 * Kept apart from the plain description string. Both are parcelled, and this one is also
	 * exposed as JSON through getDescriptionString.
	 */
	private Map<String, String> descriptionMap;

	private String phone;

	private String mobile;

	private String website;

	private String address;

	private String user_id;

	private String url;

	@SerializedName(value = "gov_reg_number_1")
	private String govRegNumber1;

	@SerializedName(value = "gov_reg_authority_1")
	private String govRegAuthority1;

	@SerializedName(value = "gov_reg_authority_2")
	private String govRegAuthority2;

	@SerializedName(value = "gov_reg_number_2")
	private String govRegNumber2;

	/**
	 * Second choice for the display image, used only when imagesList is null or empty.
	 */
	@SerializedName(value = "cdn_logo")
	private AgentImages cdnLogo;

	@SerializedName(value = "email")
	String email;

	/**
	 * First choice for the display image. Only entry 0 is used there.
	 */
	@SerializedName(value = "images_list")
	ArrayList<Images> imagesList;

	/**
	 * When non-empty, this list supplies the values that getGovRegAuthority1 and
	 * getGovRegAuthority2 return in place of the flat fields.
	 */
	@SerializedName(value = "reg_authority")
	ArrayList<RegAuthority> regAuthorities;

	public Agent(){
	}

	/**
	 * Each read here pairs with a write in writeToParcel at the same position. Adding, removing or
	 * reordering a field on one side only shifts every later value.
	 */
	protected Agent(Parcel in) {
		agentId = in.readString();
		logo = in.readString();
		// A marker byte of 1 means a size and key/value pairs follow. A 0 leaves name null, so a
		// null map stays null after the round trip instead of becoming empty.
		byte tmpName = in.readByte();
		if (tmpName == 1) {
			int tmpNameSize = in.readInt();
			name = new HashMap<>(tmpNameSize);
			for (int i = 0; i < tmpNameSize; i++) {
				String key = in.readString();
				String value = in.readString();
				name.put(key, value);
			}
		}
		description = in.readString();
		byte tmpDescriptionMap = in.readByte();
		if (tmpDescriptionMap == 1) {
			int tmpDescriptionMapSize = in.readInt();
			descriptionMap = new HashMap<>(tmpDescriptionMapSize);
			for (int i = 0; i < tmpDescriptionMapSize; i++) {
				String key = in.readString();
				String value = in.readString();
				descriptionMap.put(key, value);
			}
		}
		phone = in.readString();
		mobile = in.readString();
		website = in.readString();
		address = in.readString();
		user_id = in.readString();
		url = in.readString();
		govRegNumber1 = in.readString();
		govRegAuthority1 = in.readString();
		govRegAuthority2 = in.readString();
		govRegNumber2 = in.readString();
		// AgentImages is Serializable rather than Parcelable, so it is carried as a serialized
		// object.
		cdnLogo = (AgentImages) in.readSerializable();
		email = in.readString();
		imagesList = in.createTypedArrayList(Images.CREATOR);
		// The list is created empty here and then filled by readList, so after unparcelling it is
		// non-null. The size checks in getGovRegAuthority1 and getGovRegAuthority2 then decide
		// whether the flat fields are used.
		regAuthorities=  new ArrayList<>();
		in.readList(regAuthorities, RegAuthority.class.getClassLoader());
	}

	public static final Creator<Agent> CREATOR = new Creator<Agent>() {
		@Override
		public Agent createFromParcel(Parcel in) {
			return new Agent(in);
		}

		@Override
		public Agent[] newArray(int size) {
			return new Agent[size];
		}
	};

	/**
	 * Order of choice: the medium-priority URL of the first entry in imagesList, then the cdnLogo
	 * display path if it yields a non-null value, then the plain logo. If the first two are
	 * absent, a logo is returned unchanged, or as null.
	 */
	public String getAgentDisplayImage(){
		if(imagesList!=null && imagesList.size()>0){
            return imagesList.get(0).getUrl(ImageLoadingPriortiesEnum.MEDIUM, false);
		}else if(cdnLogo!=null && cdnLogo.getUrlPathDisplay()!=null){
			return cdnLogo.getUrlPathDisplay();
		}else{
			// Only a logo containing "resize" gets the 250 by 250 size parameters appended; any
			// other logo is returned as stored.
			return (logo!=null && logo.contains("resize")) ? logo.concat("&h=250&w=250") : logo ;
		}
	}

	/**
	 * Serializes descriptionMap to JSON object text, the form that setDescriptionMap(String)
	 * parses back. Gson writes a null map as the text "null".
	 */
	public String getDescriptionString(){
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		return gson.toJson(descriptionMap, type);
	}


	/**
	 * A non-empty regAuthorities list takes precedence over the stored govRegAuthority1 field.
	 * Entry 0 is read from it.
	 */
	public String getGovRegAuthority1() {
		if(getRegAuthorities()!=null && getRegAuthorities().size()>0){
			return getRegAuthorities().get(0).getGovRegAuthority();
		}
		return govRegAuthority1;
	}

	/**
	 * Same precedence as above, but this reads entry 1, so the list is used only when it has at
	 * least two entries.
	 */
	public String getGovRegAuthority2() {
		if(getRegAuthorities()!=null && getRegAuthorities().size()>1){
			return getRegAuthorities().get(1).getGovRegAuthority();
		}
		return govRegAuthority2;
	}

	public String getGovRegNumber1() {
		if(getRegAuthorities()!=null){
			return getRegAuthorities().get(0).getGovRegNumber();
		}
		return govRegNumber1;
	}

	public String getGovRegNumber2() {
		if(getRegAuthorities()!=null){
			return getRegAuthorities().get(1).getGovRegNumber();
		}
		return govRegNumber2;
	}

	/**
	 * Returns an empty string, never null, when the map is unset or has no entry for lang.
	 */
	public String getName(String lang) {
		if(name!=null && name.containsKey(lang)) {
			return name.get(lang);
		}
		return "";
	}

	/**
	 * Output is the JSON text that setName(String) accepts, so the two round-trip the name map.
	 */
	public String getNameString(){
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		return gson.toJson(name, type);
	}

	public String getUrlString(){
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		return gson.toJson(url);
	}

	/**
	 * Parses JSON object text into a String-to-String map and replaces the whole map. Gson returns
	 * null for null input, which clears the map.
	 */
	public void setDescriptionMap(String descriptionMap) {
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		this.descriptionMap = gson.fromJson(descriptionMap, type);
	}

	/**
	 * Same parsing as setDescriptionMap(String), but applied to the name map.
	 */
	public void setName(String name) {
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		this.name = gson.fromJson(name, type);
	}

	public void setUrl(String url) {
		Gson gson = new Gson();
		Type type = new TypeToken<HashMap<String, String>>(){}.getType();
		this.url = url;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(agentId);
		dest.writeString(logo);
		// Presence marker read back by the constructor: 1 when the map exists, 0 when it is null.
		dest.writeByte((byte) (name == null ? 0 : 1));
		if (name != null) {
			dest.writeInt(name.size());
			for (Map.Entry<String, String> entry : name.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}
		dest.writeString(description);
		// Same marker scheme as for name, here for descriptionMap.
		dest.writeByte((byte) (descriptionMap != null ? 1 : 0));
		if (descriptionMap != null) {
			dest.writeInt(descriptionMap.size());
			for (Map.Entry<String, String> entry : descriptionMap.entrySet()) {
				dest.writeString(entry.getKey());
				dest.writeString(entry.getValue());
			}
		}
		dest.writeString(phone);
		dest.writeString(mobile);
		dest.writeString(website);
		dest.writeString(address);
		dest.writeString(user_id);
		dest.writeString(url);
		dest.writeString(govRegNumber1);
		dest.writeString(govRegAuthority1);
		dest.writeString(govRegAuthority2);
		dest.writeString(govRegNumber2);
		dest.writeSerializable(cdnLogo);
		dest.writeString(email);
		// Read back with Images.CREATOR in the constructor, so Images must stay Parcelable.
		dest.writeTypedList(imagesList);
		dest.writeList(regAuthorities);
	}

	/**
	 * Keeps the caller's map object itself, so later changes to that map show through this agent.
	 */
	public void setDescriptionMap(Map<String, String> descriptionMap) {
		this.descriptionMap = descriptionMap;
	}

	public void setName(Map<String, String> name) {
		this.name = name;
	}


	/**
	 * Fills only agentId from the given JSON hit and returns this same instance for chaining.
	 * org.json getString throws JSONException when "agent_id" is absent.
	 */
	public Agent createAlgoliaAgentObject(JSONObject hit) throws JSONException {
		setAgentId(hit.getString("agent_id"));
		return this;
	}

	public String getAddress() {
		return address;
	}

	public String getAgentId() {
		return agentId;
	}

	public AgentImages getCdnLogo() {
		return cdnLogo;
	}

	public String getEmail() {
		return email;
	}

	public String getLogo() {
		return logo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPhone() {
		return phone;
	}

	public ArrayList<RegAuthority> getRegAuthorities() {
		return regAuthorities;
	}

	public String getUserId() {
		return user_id;
	}

	public String getWebsite() {
		return website;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public void setCdnLogo(AgentImages cdnLogo) {
		this.cdnLogo = cdnLogo;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGovRegAuthority1(String govRegAuthority1) {
		this.govRegAuthority1 = govRegAuthority1;
	}

	public void setGovRegAuthority2(String govRegAuthority2) {
		this.govRegAuthority2 = govRegAuthority2;
	}

	public void setGovRegNumber1(String govRegNumber1) {
		this.govRegNumber1 = govRegNumber1;
	}

	public void setGovRegNumber2(String govRegNumber2) {
		this.govRegNumber2 = govRegNumber2;
	}

	public void setImagesList(ArrayList<Images> imagesList) {
		this.imagesList = imagesList;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setRegAuthorities(ArrayList<RegAuthority> regAuthorities) {
		this.regAuthorities = regAuthorities;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public void setWebsite(String website) {
		this.website = website;
	}
}
