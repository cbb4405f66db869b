/*
 * Holds the state of a multi-step customer KYC registration wizard: captured image URIs, ID
 * details as LiveData, a step counter, the customer entity being built and a map of form settings.
 * Steps advance through updateCurrentStep or its aliases, which navigate and then bump the step in
 * the shared KycStepSequence. The two year validators check ID dates against the current idType.
 * Images go to the upload repository's file storage. The constructor starts observing the agent
 * repository's key values, and onCleared stops it.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import org.joda.time.DateTime;

import timber.log.Timber;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.auth.PhoneFormat;

import app.camera.CameraFeature;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;

import ui.fieldagent.form.OptionMap;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import observer.KeyValueObserver;

import app.data.sync.AfrimoneyTransactionRepository;
import app.data.sync.AgentRepository;
import app.data.sync.LocationRepository;

import app.common.StringUtils;

import form.validation.FormValidator;
import form.validation.PatternFindValidator;

import app.customerreg.wizard.KycStepSequence;

import java.util.HashMap;
import java.util.List;

public class CustomerRegWizardGmAfricellViewModel extends ViewModel {

    public final AfrimoneyTransactionRepository uploadRepository;

    public final LocationRepository sessionStore;

    public final PhoneFormat phoneNumberCorrecter;

    /**
     * Starts with a fresh sequence. updateCurrentStep and setErrorMessage change the held object
     * in place and re-post it, so all observers share one instance.
     */
    public final MutableLiveData<KycStepSequence>  uiState                   = new MutableLiveData<>(new KycStepSequence());
    public final MutableLiveData<Uri>              idFrontUri                = new MutableLiveData<>(null);
    public final MutableLiveData<Uri>              idBackUri                 = new MutableLiveData<>(null);
    public final MutableLiveData<Uri>              selfFrontUri              = new MutableLiveData<>(null);
    public final MutableLiveData<Uri>              profilePictureUri         = new MutableLiveData<>(null);
    public final MutableLiveData<Uri>              signatureUri              = new MutableLiveData<>(null);
    public final MutableLiveData<String>           idNumberLive              = new MutableLiveData<>(null);
    public final MutableLiveData<String>           idExpiryLive              = new MutableLiveData<>(null);
    public final MutableLiveData<String>           validatedImageUrlLive     = new MutableLiveData<>(null);
    public final MutableLiveData<String>           nationalityLive           = new MutableLiveData<>(null);
    /**
     * Both date checks read idType, so it must hold the chosen ID type before they run. With the
     * default ECOWAS_ID, only the issuance-year check can report an error.
     */
    public       String                pendingIdNumber;
    public       String                idType                    = "ECOWAS_ID";

    public       NavController navigationHandle;

    public final MutableLiveData<Boolean>                         submitting     = new MutableLiveData<>(false);

    public final MutableLiveData<AfrimoneyCustomerEntity>         customerLiveData = new MutableLiveData<>();
    /**
     * The one customer object that copyFromEntity fills and posts to customerLiveData; it is never
     * replaced.
     */
    public final AfrimoneyCustomerEntity              customer       = new AfrimoneyCustomerEntity();

    /**
     * checkIssuanceYear reads a numeric String under "ID_MiN_ISSUANCE_YEAR" from this map, and
     * validateNationalId reads a pattern stored under the ID type key.
     */
    public final HashMap<String, Object> formValues = new HashMap<>();

    /*
     * The names the shared step listeners read the same state by: wizardState = uiState, ecowasIdFrontUri = idBackUri
     * (where the ID front step keeps its picture), passportFrontUri = selfFrontUri (the passport front step's), navController = the wizard's nav controller when
     * a listener navigates by itself.
     */
    public final MutableLiveData<KycStepSequence>  wizardState               = uiState;
    public final MutableLiveData<Uri>              ecowasIdFrontUri          = idBackUri;
    public final MutableLiveData<Uri>              passportFrontUri          = selfFrontUri;
    public       NavController navController;

    private final LiveData observedKeyValues;
    private final KeyValueObserver keyValueObserver;

    public CustomerRegWizardGmAfricellViewModel(AfrimoneyTransactionRepository uploadRepository, PhoneFormat phoneNumberCorrecter,
            LocationRepository sessionStore, AgentRepository keyValueStore) {
        new MutableLiveData<>(null);
        this.phoneNumberCorrecter = phoneNumberCorrecter;
        this.uploadRepository = uploadRepository;
        this.sessionStore = sessionStore;
        // Observes the stored key values on behalf of this view model
        observedKeyValues = keyValueStore.observeAll();
        keyValueObserver = new KeyValueObserver(1, this);
        observedKeyValues.observeForever(keyValueObserver);
    }

    @Override
    protected void onCleared() {
        // Must run before the view model is dropped; otherwise the key-value LiveData keeps
        // delivering to a cleared view model.
        observedKeyValues.removeObserver(keyValueObserver);
        super.onCleared();
    }

    // Navigates to the given destination and advances the wizard step counter.
    public final void updateCurrentStep(FragmentActivity activity, NavDirections directions) {
        (navigationHandle = Navigation.findNavController(activity, 2131362099)).navigate(directions);
        KycStepSequence current = currentState();
        // Increments in place and uses postValue, so this works from any thread, but observers see
        // the new step only after the main thread runs the post.
        current.step = current.step + 1;
        uiState.postValue(current);
    }

    public final void copyFromEntity(AfrimoneyCustomerEntity entity) {
        // Each setter returns the same entity, which lets the calls chain. The ID type is
        // collapsed through normalizeIdType, so for example OTHER_PASSPORT is stored as OTHER.
        customer
                .setIdNumber        (entity.getIdNumber())
                .setIdType          (normalizeIdType(entity.getIdType()))
                .setAddress         (entity.getAddress())
                .setCity            (entity.getCity())
                .setAdvertisingConsent  (entity.isAdvertisingConsent())
                .setGender          (entity.getGender())
                .setCreatedAt       (entity.getCreatedAt())
                .setCreatedById     (entity.getCreatedById())
                .setDateOfBirth     (entity.getDateOfBirth())
                .setExpiryDate      (entity.getExpiryDate())
                .setIssueDate       (entity.getIssueDate())
                .setEmail           (entity.getEmail())
                .setFirstName       (entity.getFirstName())
                .setLastName        (entity.getLastName())
                .setIdImageBackUrl   (entity.getIdImageBackUrl())
                .setIdImageFrontUrl   (entity.getIdImageFrontUrl())
                .setIssuer          (entity.getIssuer())
                .setNationality     (entity.getNationality())

                .setNextKinEmail    (entity.getNextKinEmail())
                .setNextKinName     (entity.getNextKinName())
                .setNextKinPhone    (entity.getNextKinPhone())
                .setNextKinRelationship     (entity.getNextKinRelationship())
                .setPhoneNumber     (entity.getPhoneNumber())
                .setProfilePictureUrl(entity.getProfilePictureUrl())
                .setSignatureUrl    (entity.getSignatureUrl())
                .setState           (entity.getState())
                .setStatus          (entity.getStatus())
                .setUpdatedAt       (entity.getUpdatedAt())
                .setUuid            (entity.getUuid())
                .setPin             (entity.getPin())

        ;

        Timber.d("Afrimoney Customer entity : -> %s", customer.getUuid());

        // Posts the same object every time, so observers get one shared instance rather than a
        // snapshot.
        customerLiveData.postValue(customer);
    }

    // =========================================================================
    // Validators
    // =========================================================================

    public final String checkIdExpiry(String value) {
        String errorMessage = null;
        if (value != null) {
            String[] newDate = null;
            // "null/null/null" and the empty string count as no date, which falls through to year
            // "0" below.
            if (!value.equals("null/null/null") && !value.isEmpty()) {
                try {
                    newDate = value.split("/");
                } catch (Exception e) {
                    newDate = null;
                }
            }
            String yearStr = newDate != null ? newDate[2] : null;
            if (yearStr == null) yearStr = "0";

            // The year is the third slash-separated part, so "dd/MM/yyyy" input is expected. A
            // null value skips this block, and the method returns null.
            int year = Integer.parseInt(yearStr);
            // Only these five types are checked. For any other idType the method returns null
            // whatever the date.
            if (idType.equals("OTHER_DRIVERS_LICENSE") || idType.equals("RESIDENCE_CARD") || idType.equals("ALIEN_CARD") || idType.equals("NATIONAL_ID") || idType.equals("OTHER_PASSPORT"))
             {
                // The limit is the year twelve months from now. An ID expiring in an earlier
                // calendar year fails, as does year 0 from an empty or "null/null/null" date.
                if (year < new DateTime().plusMonths(12).getYear()) {
                    errorMessage = StringUtils.concat("This ID expires before the end of ", String.valueOf(new DateTime().plusMonths(12).getYear()), ". Please select another type of identification with a later expiry date.");
                }
            }
        }
        return errorMessage;
    }


    public final String checkIssuanceYear(String value) {
        String defaultMinYear = "0";
        // A missing key falls back to "0", which lets every year pass. A stored value that is not
        // a numeric String makes the cast or parseInt throw.
        Object minIssuanceYear = formValues.get("ID_MiN_ISSUANCE_YEAR");
        if (minIssuanceYear == null) minIssuanceYear = defaultMinYear;

        int minYear = Integer.parseInt((String) minIssuanceYear);

        String errorMessage = null ;
        String[] newDate = null;
        // Unlike checkIdExpiry, an empty value returns null here, while "null/null/null" still
        // yields year 0.
        if(value != null && !value.isEmpty()){
            if(!value.equals("null/null/null") && !value.isEmpty()){
                try {
                    newDate = value.split("/");
                } catch (Exception e) {
                    newDate = null;
                }
            }
            String yearStr = newDate != null ? newDate[2] : null;
            if (yearStr == null) yearStr = "0";

            int year = Integer.parseInt(yearStr);
            // Only these four types are checked. OTHER_PASSPORT is subject to both this check and
            // the expiry check.
            if (idType.equals("ECOWAS_ID") || idType.equals("DRIVERS_LICENSE") || idType.equals("PASSPORT") || idType.equals("OTHER_PASSPORT")) {
                // With a stored minimum of N, an issuance year of N-1 fails and N passes. Year 0
                // from "null/null/null" fails whenever N is above 0.
                if (year < minYear) {
                    errorMessage = StringUtils.concat("The ID should be issued from ", String.valueOf(minYear), " or later. Please try again or select a different type of ID. ");
                }
            }
        }
        return errorMessage;
    }

    /** Same as {@link #currentState()}. */
    public final KycStepSequence currentSequence() {
        return currentState();
    }

    /** Same as {@link #updateCurrentStep}: the step listeners' name for moving to the next step. */
    public final void navigate(FragmentActivity activity, NavDirections directions) {
        updateCurrentStep(activity, directions);
    }

    /** Same as {@link #updateCurrentStep}: the ID steps open the next step (or the next dialog destination) with it. */
    public final void showDialog(FragmentActivity activity, NavDirections directions) {
        updateCurrentStep(activity, directions);
    }

    /** Merges the non-null values of the given entity into the customer being registered (same as copyFromEntity). */
    public final void updateCustomer(AfrimoneyCustomerEntity entity) {
        copyFromEntity(entity);
    }

    /** Keeps the signature image and uploads it to the file store; the caller binds the result slots. */
    public final CameraFeature.UploadTask saveSignature(Uri uri) {
        signatureUri.postValue(uri);
        return uploadImage(uri);
    }

    public final KycStepSequence currentState() {
        KycStepSequence s = uiState.getValue();
        // Returns the live held object, not a copy, so callers that change it must re-post it. The
        // fresh fallback is not stored.
        return s != null ? s : new KycStepSequence();
    }

    public final void setErrorMessage(String msg) {
        // Sets the label on the shared sequence and re-posts it, keeping the current step.
        KycStepSequence s = currentState(); s.label = msg;
        uiState.postValue(s);
    }

    public final String buildImageFileName(String prefix) {
        // The timestamp runs from fraction of second up to year, so a prefix "id" gives "id_" plus
        // sixteen digits plus ".jpg".
        return prefix + "_" + new DateTime().toString("SSssmmHHddMMYYYY") + ".jpg";
    }

    // =========================================================================
    // Image upload
    // =========================================================================

    public final CameraFeature.UploadTask uploadImage(Uri uri) {
        try {
            Uri parsed = null;
            // A null uri throws here, the outer catch logs it, and the method returns null, so
            // callers must handle a null task.
            String uriString = uri.toString();

            if (uriString != null) {
                try {
                    parsed = Uri.parse(uriString);
                } catch (Exception e) {
                    Timber.e(e);
                }
            }

            String path = null;
            if (parsed != null) {
                // The path is built from the last path segment only. For example,
                // ".../images/abc.jpg" becomes "null/abc.jpg". With no segments the path stays
                // null.
                List<String> segments = parsed.getPathSegments();
                int size = segments.size();
                if (size > 0) {
                    path = "null/" + segments.get(size - 1);
                }
            }

            // Any failure while creating the task is logged and turns into a null return rather
            // than an exception.
            return uploadRepository.fileStorage.createUploadTask(uri,path);
        }
        catch (Exception e) { Timber.e(e); return null; }
    }

    public static String normalizeIdType(String idType) {
        // Four specific types map to "OTHER". Any other value, including null, is returned
        // unchanged.
        if (idType != null
                && (idType.equals("OTHER_DRIVERS_LICENSE") || idType.equals("OTHER_PASSPORT")
                || idType.equals("OTHER")          || idType.equals("ALIEN_CARD"))) return "OTHER";
        return idType;
    }

    public static OptionMap relationshipOptions() {
        OptionMap opts = new OptionMap();
        String[] vals = {"Husband","Wife","Father","Mother","Brother","Sister","Daughter","Son","Other"};
        // Each label is used as both the option key and its displayed value.
        for (String v : vals) opts.put(v, v);
        return opts;
    }
    /**
     * Validates the national_id field against the pattern stored under the given key.
     */
    public final void validateNationalId(FormValidator fv,  String id_type) {

        // The stored value is used as the pattern for "national_id", so formValues must map this
        // ID type key to a pattern string before the form is validated.
        String idNumber = (String) formValues.get(id_type);
        fv.addField( "national_id",
                new PatternFindValidator( idNumber, "Please enter valid ID"))
        ;

    }
}
