/*
 * Reads and writes feedback documents in the Firestore "UserFeedbackID" collection, and signs the
 * user in anonymously with Firebase Auth. The asynchronous methods hand back their LiveData holder
 * right away and post into it from task listeners. The blocking variants wait with Tasks.await and
 * turn any exception into null or "". updateUserFeedbackWithProfile chains a read, a profile merge
 * and a write through updateUserFeedback, so that one holder carries the final result. Failed
 * reads post null and failed writes post "", so observers must tell these apart from a real id.
 */
package com.ixrotor.main.api;

import androidx.lifecycle.MutableLiveData;

import com.ixrotor.main.models.FeedbackData;
import com.talrinia.common.model.useraccounts.Profile;
import com.talrinia.common.util.Logger;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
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


    /**
     * Log tag for every Logger call in this class; it is public and not final, so other code can
     * reassign it.
     */
    public static String TAG = "FireStore";


    /**
     * Starts an anonymous sign-in and posts the signed-in user on success. On failure the error is
     * only logged and nothing is posted, so observers receive no value at all.
     */
    public static MutableLiveData<FirebaseUser> authenticateUser() {

        final MutableLiveData<FirebaseUser> authenticatedUser = new MutableLiveData<>();

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        firebaseAuth.signInAnonymously().
                addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            Logger.d(TAG, "signin success");
                            FirebaseUser user = firebaseAuth.getCurrentUser();
                            // postValue can be called from any thread and delivers the user to
                            // observers later on the main thread, so the holder is still empty
                            // when the method returns.
                            authenticatedUser.postValue(user);


                        } else {
                            Logger.d(TAG, task.getException() != null ? task.getException().toString() : "firebase anonymous signin failed");

                        }



                    }
                });


        return authenticatedUser;

    }

    /**
     * Blocks the calling thread until sign-in finishes. Tasks.await throws if it is called on the
     * main thread, and the catch below turns that, like any other failure, into null.
     */
    public static FirebaseUser authenticateUserSync() {

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

        try {
            Task<AuthResult> task = firebaseAuth.signInAnonymously();
            AuthResult authResult = Tasks.await(task);
            return authResult.getUser();

        } catch (Exception e) {

            return null;
        }




    }


    /**
     * Although the argument is named userID, it is used as the document id. On a successful read
     * the parsed FeedbackData is posted. If createJsonObject yields null, nothing is posted, and
     * only a failed task posts null.
     */
    public static MutableLiveData<FeedbackData> getUserFeedbackByDocId(String userID) {


        final FirebaseFirestore db = FirebaseFirestore.getInstance();

        final MutableLiveData<FeedbackData> userFeedbackResponse = new MutableLiveData<>();

        db.collection("UserFeedbackID").document(userID).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {





                    if (task.isSuccessful() && task.getResult() != null) {
                        DocumentSnapshot document = task.getResult();

                        document.exists();

                        FeedbackData userFeedbackData = FeedbackData.createJsonObject(document.getData());

                        if(userFeedbackData != null){

                            userFeedbackResponse.postValue(userFeedbackData);


                        }


                    } else {
                        userFeedbackResponse.postValue(null);
                    }



            }
        });


        return userFeedbackResponse;

    }

    /**
     * Writes feedbackData with set, which replaces the whole document stored under authUserId. The
     * holder receives authUserId on success, or "" on failure.
     */
    public static MutableLiveData<String> sendNewUserFeedback(final String authUserId, FeedbackData feedbackData) {
        final FirebaseFirestore db = FirebaseFirestore.getInstance();

        final MutableLiveData<String> userFeedbackResponse = new MutableLiveData<>();


        db.collection("UserFeedbackID").document(authUserId).set(feedbackData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        userFeedbackResponse.postValue(authUserId);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        userFeedbackResponse.postValue("");
                        Logger.d(TAG, "Error while adding user feedback " + e.getMessage());
                    }
                });

        return userFeedbackResponse;
    }


    /**
     * Blocks until the write completes. On success it returns the userId argument; on any
     * exception, including being called on the main thread, it returns "".
     */
    public static String sendNewUserFeedbackSync(final String userId, FeedbackData feedbackData) {
        final FirebaseFirestore db = FirebaseFirestore.getInstance();


        try {
            Tasks.await(db.collection("UserFeedbackID").document().set(feedbackData));

            return userId;

        } catch (Exception e) {
            return "";
        }



    }


    /**
     * Posts into the holder the caller supplies instead of creating one, so that
     * updateUserFeedbackWithProfile can send the write result through its own returned LiveData.
     * set replaces the whole document: docId is posted on success, "" on failure.
     */
    public static void updateUserFeedback(final MutableLiveData<String> updateFeedbackResponse, FeedbackData feedbackData, String docId){

        final FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection("UserFeedbackID").document(docId).set(feedbackData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        updateFeedbackResponse.postValue(docId);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        updateFeedbackResponse.postValue("");
                        Logger.e(TAG, "Error while adding user feedback " + e.getMessage());
                    }
                });
    }


    /**
     * Reads the document, sets the profile on the parsed data, and writes it back. The returned
     * holder gets documentId after a successful write, "" after a failed write, null after a
     * failed read, and nothing when parsing yields null.
     */
    public static MutableLiveData<String> updateUserFeedbackWithProfile(String documentId, Profile profile) {
        final FirebaseFirestore db = FirebaseFirestore.getInstance();

        final MutableLiveData<String> userFeedbackResponse = new MutableLiveData<>();




        db.collection("UserFeedbackID").document(documentId).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(Task<DocumentSnapshot> task) {

                if (task.isSuccessful() && task.getResult() != null) {
                    DocumentSnapshot document = task.getResult();

                    FeedbackData userFeedbackData = FeedbackData.createJsonObject(document.getData());

                    if (userFeedbackData != null) {
                      userFeedbackData.setProfileData(profile);
                      // Passing this method's own holder means the result of the later write
                      // reaches the caller who is observing the returned LiveData.
                      updateUserFeedback(userFeedbackResponse,userFeedbackData,documentId);


                    }


                } else {
                    userFeedbackResponse.postValue(null);
                }


            }
        });



        return  userFeedbackResponse;

    }
}
