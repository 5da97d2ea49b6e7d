package com.ixrotor.main.api;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.models.FeedbackData;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Static helpers for the "UserFeedbackID" collection. The asynchronous methods return their MutableLiveData
 * holder at once and fill it later from a task listener, so it holds no value when returned.
 */
public class FirebaseFeedbackApi {


    public static String TAG = "FireStore";


    public static MutableLiveData<FirebaseUser> authenticateUser() {

        // On failure nothing is passed to this holder, so observers get no value at all, not a
        // null.
        final MutableLiveData<FirebaseUser> authenticatedUser = new MutableLiveData<>();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        firebaseAuth.h().
                addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logger.d(TAG, "signin success");
                            FirebaseUser user = firebaseAuth.e();
                            authenticatedUser.n(user);


                        } else {
                            // The guard stops toString being called on a missing exception and
                            // logs a fixed message instead.
                            Logger.d(TAG, task.getException() != null ? task.getException().toString() : "firebase anonymous signin failed");

                        }



                    }
                });


        return authenticatedUser;

    }

    /**
     * Any exception thrown while getting or reading the task result ends in null, so callers must
     * handle a null user.
     */
    public static FirebaseUser authenticateUserSync() {

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        try {
            Task<AuthResult> task = firebaseAuth.h();
            AuthResult authResult = task.getResult();
            return authResult.C();

        } catch (Exception e) {

            return null;
        }




    }


    /**
     * The document is keyed by userID. The holder gets parsed data on success and null when the
     * task fails or has no result. If parsing returns null, nothing is posted.
     */
    public static MutableLiveData<FeedbackData> getUserFeedbackByDocId(String userID) {


        final FirebaseFirestore db = FirebaseFirestore.e();

        final MutableLiveData<FeedbackData> userFeedbackResponse = new MutableLiveData<>();

        db.a("UserFeedbackID").b(userID).g().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {





                    if (task.isSuccessful() && task.getResult() != null) {
                        DocumentSnapshot document = task.getResult();

                        document.f();

                        FeedbackData userFeedbackData = FeedbackData.createJsonObject(document.d());

                        if(userFeedbackData != null){

                            userFeedbackResponse.n(userFeedbackData);


                        }


                    } else {
                        userFeedbackResponse.n(null);
                    }



            }
        });


        return userFeedbackResponse;

    }

    /**
     * Success posts authUserId back and failure posts an empty string, never null.
     */
    public static MutableLiveData<String> sendNewUserFeedback(final String authUserId, FeedbackData feedbackData) {
        final FirebaseFirestore db = FirebaseFirestore.e();

        final MutableLiveData<String> userFeedbackResponse = new MutableLiveData<>();


        db.a("UserFeedbackID").b(authUserId).o(feedbackData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        userFeedbackResponse.n(authUserId);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        userFeedbackResponse.n("");
                        Logger.d(TAG, "Error while adding user feedback " + e.getMessage());
                    }
                });

        return userFeedbackResponse;
    }


    /**
     * Unlike sendNewUserFeedback, the collection call here takes no id, so userId is only echoed
     * back to the caller. Any exception returns an empty string.
     */
    public static String sendNewUserFeedbackSync(final String userId, FeedbackData feedbackData) {
        final FirebaseFirestore db = FirebaseFirestore.e();


        try {
            db.a("UserFeedbackID").a().o(feedbackData).getResult();

            return userId;

        } catch (Exception e) {
            return "";
        }



    }


    /**
     * The caller supplies the holder, so updateUserFeedbackWithProfile can report through the
     * holder it already returned. Success posts docId and failure posts an empty string.
     */
    public static void updateUserFeedback(final MutableLiveData<String> updateFeedbackResponse, FeedbackData feedbackData, String docId){

        final FirebaseFirestore db = FirebaseFirestore.e();
        db.a("UserFeedbackID").b(docId).o(feedbackData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        updateFeedbackResponse.n(docId);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        updateFeedbackResponse.n("");
                        Logger.e(TAG, "Error while adding user feedback " + e.getMessage());
                    }
                });
    }


    /**
     * This is a read, then a write. The holder gets documentId after a good write, an empty string
     * if the write fails, and null if the read fails. It gets nothing if parsing returns null.
     */
    public static MutableLiveData<String> updateUserFeedbackWithProfile(String documentId, Profile profile) {
        final FirebaseFirestore db = FirebaseFirestore.e();

        final MutableLiveData<String> userFeedbackResponse = new MutableLiveData<>();




        db.a("UserFeedbackID").b(documentId).g().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {

                if (task.isSuccessful() && task.getResult() != null) {
                    DocumentSnapshot document = task.getResult();

                    FeedbackData userFeedbackData = FeedbackData.createJsonObject(document.d());

                    if (userFeedbackData != null) {
                      // The profile is set before updateUserFeedback so the copy that is written
                      // includes it.
                      userFeedbackData.setProfileData(profile);
                      updateUserFeedback(userFeedbackResponse,userFeedbackData,documentId);


                    }


                } else {
                    userFeedbackResponse.n(null);
                }


            }
        });



        return  userFeedbackResponse;

    }
}
