/*
 * Stores and reads card records in the default Realm database. The static with overloads create
 * one shared instance on the first call and return it afterwards; the Application argument is not
 * kept, so which overload runs first makes no difference, and getInstance returns null until some
 * with call has run. Every method opens the default Realm, works inside it and closes it before
 * returning. The retrieve methods hand back detached copies, so callers can use them after the
 * close.
 */
package malaya.net.android.CalcConstruction;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CardManagmentController {

    private static CardManagmentController instance;

    public CardManagmentController(Application application) {

    }

    public static CardManagmentController with(Fragment fragment) {

        if (instance == null) {
            instance = new CardManagmentController(fragment.getActivity().getApplication());
        }
        return instance;
    }

    public static CardManagmentController with(Activity activity) {

        if (instance == null) {
            instance = new CardManagmentController(activity.getApplication());
        }
        return instance;
    }

    public static CardManagmentController with(Application application) {

        if (instance == null) {
            instance = new CardManagmentController(application);
        }
        return instance;
    }

    public static CardManagmentController getInstance() {

        return instance;
    }

    public void clearAll() {

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // deleteAll removes objects of every model class in the default Realm, not only card
        // records.
        realm.deleteAll();

        realm.commitTransaction();

        realm.close();
    }

    public void insertCardManagementSettings(CardManagmentModel cardManagementModel) {
        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // insertOrUpdate matches on the @PrimaryKey id: a model with an existing id replaces that
        // row, and a new id adds one.
        realm.insertOrUpdate(cardManagementModel);

        realm.commitTransaction();

        realm.close();
    }

    public void insertCardManagementArrayList(ArrayList<CardManagmentModel> cardManagementModelArrayList) {

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        realm.insertOrUpdate(cardManagementModelArrayList);

        realm.commitTransaction();

        realm.close();
    }

    public ArrayList<CardManagmentModel> retrieveCardManagmentSettings() {
        Realm realm = Realm.getDefaultInstance();

        // All records, enabled or not, ordered by position ascending.
        RealmResults<CardManagmentModel> realmResults = realm.where(CardManagmentModel.class).findAll().sort("position");

        // copyFromRealm yields unmanaged objects, which stay readable after the realm.close below.
        ArrayList<CardManagmentModel> cardManagementModelArrayList = (ArrayList<CardManagmentModel>) realm.copyFromRealm(realmResults);

        realm.close();

        return cardManagementModelArrayList;
    }

    public ArrayList<CardManagmentModel> retrieveCardManagmentFourLayouts() {
        Realm realm = Realm.getDefaultInstance();

        // The four-, five- and three-layout queries are identical: each returns every enabled card
        // (enable == 1) in position order, with no cap on the count.
        RealmResults<CardManagmentModel> realmResults = realm.where(CardManagmentModel.class)
                .equalTo("enable", 1).findAllSorted("position");

        ArrayList<CardManagmentModel> cardManagementModelArrayList = new ArrayList<>();

        List<CardManagmentModel> cardManagementModelList = realm.copyFromRealm(realmResults);
        // Copies the detached list into a new ArrayList one element at a time so the declared
        // return type holds.
        for (int i = 0; i < cardManagementModelList.size(); i++) {
            cardManagementModelArrayList.add(cardManagementModelList.get(i));
        }

        realm.close();

        return cardManagementModelArrayList;
    }


    public ArrayList<CardManagmentModel> retrieveCardManagmentFiveLayouts() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CardManagmentModel> realmResults = realm.where(CardManagmentModel.class)
                .equalTo("enable", 1).findAllSorted("position");

        List<CardManagmentModel> cardManagmentModelList = realm.copyFromRealm(realmResults);
        // Here the realm is closed before the copy loop, which works because the list already
        // holds detached objects.
        realm.close();
        ArrayList<CardManagmentModel> cardManagementModelsArrayList = new ArrayList<>();
        for (int i = 0; i < cardManagmentModelList.size(); i++) {
            cardManagementModelsArrayList.add(cardManagmentModelList.get(i));
        }
        return cardManagementModelsArrayList;
    }

    public ArrayList<CardManagmentModel> retreiveCardManagmentThreeLayouts() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CardManagmentModel> realmResults = realm.where(CardManagmentModel.class)
                .equalTo("enable", 1).findAllSorted("position");
        List<CardManagmentModel> cardManagmentModelList = realm.copyFromRealm(realmResults);
        realm.close();
        ArrayList<CardManagmentModel> cardManagementModelsArrayList = new ArrayList<>();
        for (int i = 0; i < cardManagmentModelList.size(); i++) {
            cardManagementModelsArrayList.add(cardManagmentModelList.get(i));
        }
        return cardManagementModelsArrayList;
    }

    public ArrayList<CardManagmentModel> retrieveCardManagmentTwoLayouts() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CardManagmentModel> realmResults = realm.where(CardManagmentModel.class)
                .equalTo("enable", 1).findAllSorted("position");

        ArrayList<CardManagmentModel> cardManagementModelArrayList = new ArrayList<>();

        List<CardManagmentModel> cardManagementModelList = realm.copyFromRealm(realmResults);
        realm.close();
        for (int i = 0; i < cardManagementModelList.size(); i++) {
            // Keeps only the first two enabled cards; with positions 0, 3 and 5 enabled, the
            // result holds the cards at 0 and 3.
            if (i < 2) {
                cardManagementModelArrayList.add(cardManagementModelList.get(i));
            }
        }

        return cardManagementModelArrayList;
    }

    public ArrayList<CardManagmentModel> retriveCardManagmentSingleLayout() {
        Realm realm = Realm.getDefaultInstance();

        // first() on an empty result throws in Realm, so this needs at least one enabled card;
        // when it returns, the list has exactly one element.
        CardManagmentModel realmResults = realm.where(CardManagmentModel.class)
                .equalTo("enable", 1).findAllSorted("position").first();

        ArrayList<CardManagmentModel> cardManagementModelList = new ArrayList<>();
        CardManagmentModel cardManagementModel = realm.copyFromRealm(realmResults);
        realm.close();
        cardManagementModelList.add(cardManagementModel);

        return cardManagementModelList;
    }

    public boolean isCardSettingsExists() {

        boolean result = false;

        Realm realm = Realm.getDefaultInstance();

        // Counts every record regardless of enable, so this and isCardActive give the same answer.
        result = realm.where(CardManagmentModel.class).count() > 0;

        realm.close();

        return result;
    }

    public boolean isCardActive() {

        boolean flag = false;

        Realm realm = Realm.getDefaultInstance();

        flag = realm.where(CardManagmentModel.class).count() > 0;

        realm.close();

        return flag;
    }


    public int totalCardsToDisplay() {
        int dataSize;

        Realm realm = Realm.getDefaultInstance();

        // Unlike the two checks above, only enabled cards are counted; the long is narrowed to int
        // for the return.
        long totalCardSize = realm.where(CardManagmentModel.class).equalTo("enable", 1).count();

        realm.close();

        dataSize = (int) totalCardSize;

        return dataSize;
    }
}
