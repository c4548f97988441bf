/*
 * Decodes one of twenty record classes from a Parcel and allocates arrays of the same class, with
 * the class picked by the integer fixed at construction. Every branch except type 0 follows one
 * pattern. readHeader yields the position where the object's data ends, and field headers are then
 * read one by one. getFieldType turns each header into a field id: a known id goes to the matching
 * ParcelFieldUtils reader together with its header, and any other id goes to skipField. Once the
 * position reaches the end, ensureFullyRead is given that end and the gathered locals go to the
 * record's constructor. Several branches decode nested records through other classes' CREATORs, so
 * one call can pass through several creators.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;

/**
 * One instance serves one record class. createFromParcel and newArray switch on the same type, so
 * objects and arrays stay paired; for example, type 13 reads a PairInt and allocates PairInt[].
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once by the constructor with no range check. Values 0 to 19 each select a class, and
     * every other value, negative ones included, reaches the default branches that produce
     * FlagHolder2.
     */
    private final int type;

    /**
     * Accepts any int; the value picks the branch in both methods below for the lifetime of the
     * instance.
     */
    public ParcelCreator(int i) {
        this.type = i;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Type 0 has no field loop here; reading is handed wholly to
                // ContractCreator.readContract, and newArray pairs it with
                // PendingActivityContract[].
                return ContractCreator.readContract(parcel);
            case 1:
                // The value returned is the end position of this object's data; the loop below
                // runs only while the data position stays under it.
                int end = ParcelFieldUtils.readHeader(parcel);
                int accountRequestVersion = 0;
                GoogleSignInAccount googleSignInAccount = null;
                Account account = null;
                int accountRequestId = 0;
                while (parcel.dataPosition() < end) {
                    // Each field starts with a header int, and the same header is handed to
                    // whichever reader or skipField handles that field.
                    int header = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header)) {
                        case 1:
                            accountRequestVersion = ParcelFieldUtils.readInt(parcel, header);
                            // continue goes straight to the next header; without it, a field
                            // already read would drop out of the switch and also reach skipField.
                            continue;
                        case 2:
                            // Account is rebuilt by the platform's Account.CREATOR and the
                            // GoogleSignInAccount at id 4 by its own CREATOR; each stays null if
                            // its id is absent.
                            account = (Account) ParcelFieldUtils.readParcelable(parcel, header, Account.CREATOR);
                            continue;
                        case 3:
                            accountRequestId = ParcelFieldUtils.readInt(parcel, header);
                            continue;
                        case 4:
                            googleSignInAccount = (GoogleSignInAccount) ParcelFieldUtils.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            continue;
                    }
                    // Reached only for ids with no case above, such as an id 5 in this record,
                    // which is stepped over and leaves the four values as they were.
                    ParcelFieldUtils.skipField(parcel, header);
                }
                // Receives the same end that bounded the loop; every looping branch makes this
                // call after its loop exits.
                ParcelFieldUtils.ensureFullyRead(parcel, end);
                // Arguments go in id order, 1 to 4, which differs from the order the locals are
                // declared in.
                return new AccountRequest(accountRequestVersion, account, accountRequestId, googleSignInAccount);
            case 2:
                int end2 = ParcelFieldUtils.readHeader(parcel);
                IBinder iBinder = null;
                AccountInfo accountInfo = null;
                int binderRequestVersion = 0;
                boolean firstBinderFlag = false;
                boolean secondBinderFlag = false;
                while (parcel.dataPosition() < end2) {
                    int header2 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header2)) {
                        case 1:
                            binderRequestVersion = ParcelFieldUtils.readInt(parcel, header2);
                            continue;
                        case 2:
                            // An IBinder has no Parcelable creator, so id 2 uses a dedicated
                            // binder reader instead of readParcelable.
                            iBinder = ParcelFieldUtils.readStrongBinder(parcel, header2);
                            continue;
                        case 3:
                            // AccountInfo, read again at id 2 of type 17, is rebuilt by
                            // AccountInfo.CREATOR.
                            accountInfo = (AccountInfo) ParcelFieldUtils.readParcelable(parcel, header2, AccountInfo.CREATOR);
                            continue;
                        case 4:
                            firstBinderFlag = ParcelFieldUtils.readBoolean(parcel, header2);
                            continue;
                        case 5:
                            secondBinderFlag = ParcelFieldUtils.readBoolean(parcel, header2);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header2);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end2);
                // The two booleans at ids 4 and 5 are passed last, after the binder and the
                // account info, following id order.
                return new BinderRequest(binderRequestVersion, iBinder, accountInfo, firstBinderFlag, secondBinderFlag);
            case 3:
                int end3 = ParcelFieldUtils.readHeader(parcel);
                int optionsVersion = 0;
                boolean firstOption = false;
                int firstOptionValue = 0;
                int secondOptionValue = 0;
                boolean secondOption = false;
                while (parcel.dataPosition() < end3) {
                    int header3 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header3)) {
                        case 1:
                            optionsVersion = ParcelFieldUtils.readInt(parcel, header3);
                            continue;
                        case 2:
                            firstOption = ParcelFieldUtils.readBoolean(parcel, header3);
                            continue;
                        case 3:
                            secondOption = ParcelFieldUtils.readBoolean(parcel, header3);
                            continue;
                        case 4:
                            firstOptionValue = ParcelFieldUtils.readInt(parcel, header3);
                            continue;
                        case 5:
                            secondOptionValue = ParcelFieldUtils.readInt(parcel, header3);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header3);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end3);
                // Ids 2 and 3 are booleans and ids 4 and 5 are ints. The locals are declared as
                // boolean, int, int, boolean, but the constructor takes them in id order.
                return new OptionsInfo(optionsVersion, firstOption, secondOption, firstOptionValue, secondOptionValue);
            case 4:
                int end4 = ParcelFieldUtils.readHeader(parcel);
                int itemListVersion = 0;
                ArrayList items = null;
                while (parcel.dataPosition() < end4) {
                    int header4 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header4)) {
                        case 1:
                            itemListVersion = ParcelFieldUtils.readInt(parcel, header4);
                            continue;
                        case 2:
                            // Elements are built by Item2.CREATOR; items stays null when id 2
                            // never appears.
                            items = ParcelFieldUtils.readTypedList(parcel, header4, Item2.CREATOR);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header4);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end4);
                // The version at id 1 and the list at id 2 go to ItemList in that order.
                return new ItemList(itemListVersion, items);
            case 5:
                int end5 = ParcelFieldUtils.readHeader(parcel);
                // Starts at -1 rather than 0, so an IntValue decoded without field 1 carries -1.
                // With only one known id, an if replaces the switch.
                int intValue = -1;
                while (parcel.dataPosition() < end5) {
                    int header5 = parcel.readInt();
                    if (ParcelFieldUtils.getFieldType(header5) != 1) {
                        ParcelFieldUtils.skipField(parcel, header5);
                    } else {
                        intValue = ParcelFieldUtils.readInt(parcel, header5);
                    }
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end5);
                return new IntValue(intValue);
            case 6:
                int end6 = ParcelFieldUtils.readHeader(parcel);
                int componentListVersion = 0;
                ValueRecord[] valueRecords = null;
                String[] strings = null;
                while (parcel.dataPosition() < end6) {
                    int header6 = parcel.readInt();
                    // Ids in this record start at 2, so an id 1 header here is skipped like any
                    // unknown id.
                    switch (ParcelFieldUtils.getFieldType(header6)) {
                        case 2:
                            componentListVersion = ParcelFieldUtils.readInt(parcel, header6);
                            continue;
                        case 3:
                            // ValueRecord is also the class this creator's type 10 produces; the
                            // elements of this array are built by ValueRecord.CREATOR.
                            valueRecords = (ValueRecord[]) ParcelFieldUtils.readTypedArray(parcel, header6, ValueRecord.CREATOR);
                            continue;
                        case 4:
                            // Id 4 is a string array read directly, with no creator involved.
                            strings = ParcelFieldUtils.readStringArray(parcel, header6);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header6);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end6);
                // Here the version comes from id 2, not from id 1 as in types 1 to 4.
                return new ComponentList(componentListVersion, valueRecords, strings);
            case 7:
                int end7 = ParcelFieldUtils.readHeader(parcel);
                String firstPacketString = null;
                String secondPacketString = null;
                ComponentList[] componentLists = null;
                boolean packetFlag = false;
                long packetNumber = 0L;
                byte[] packetBytes = null;
                while (parcel.dataPosition() < end7) {
                    int header7 = parcel.readInt();
                    // Ids run 2 to 7 and the constructor receives them in that order, which puts
                    // the byte array (id 6) before the long (id 7).
                    switch (ParcelFieldUtils.getFieldType(header7)) {
                        case 2:
                            firstPacketString = ParcelFieldUtils.readString(parcel, header7);
                            continue;
                        case 3:
                            secondPacketString = ParcelFieldUtils.readString(parcel, header7);
                            continue;
                        case 4:
                            // ComponentList is the class that type 6 of this creator produces;
                            // each element of this array is built by ComponentList.CREATOR.
                            componentLists = (ComponentList[]) ParcelFieldUtils.readTypedArray(parcel, header7, ComponentList.CREATOR);
                            continue;
                        case 5:
                            packetFlag = ParcelFieldUtils.readBoolean(parcel, header7);
                            continue;
                        case 6:
                            packetBytes = ParcelFieldUtils.readByteArray(parcel, header7);
                            continue;
                        case 7:
                            // Id 7 is a long, so packetNumber stays 0L when it is absent.
                            packetNumber = ParcelFieldUtils.readLong(parcel, header7);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header7);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end7);
                return new DataPacket(firstPacketString, secondPacketString, componentLists, packetFlag, packetBytes, packetNumber);
            case 8:
                int end8 = ParcelFieldUtils.readHeader(parcel);
                byte[] bytes = null;
                while (parcel.dataPosition() < end8) {
                    int header8 = parcel.readInt();
                    // Only id 2 is kept; any other id is skipped, and bytes stays null when id 2
                    // is absent.
                    if (ParcelFieldUtils.getFieldType(header8) != 2) {
                        ParcelFieldUtils.skipField(parcel, header8);
                    } else {
                        bytes = ParcelFieldUtils.readByteArray(parcel, header8);
                    }
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end8);
                return new BytesHolder(bytes);
            case 9:
                int end9 = ParcelFieldUtils.readHeader(parcel);
                int[] ints10 = null;
                String bundleName = null;
                byte[][] byteArrays4 = null;
                byte[][] byteArrays5 = null;
                byte[][] byteArrays6 = null;
                byte[][] byteArrays7 = null;
                int[] ints8 = null;
                byte[][] byteArrays9 = null;
                byte[] bundleBytes = null;
                byte[][] byteArrays11 = null;
                while (parcel.dataPosition() < end9) {
                    int header9 = parcel.readInt();
                    // Ten ids, 2 to 11, each fill one local, and the id picks the reader:
                    // byte-array groups at 4 to 7, 9 and 11, and int arrays at 8 and 10.
                    switch (ParcelFieldUtils.getFieldType(header9)) {
                        case 2:
                            bundleName = ParcelFieldUtils.readString(parcel, header9);
                            continue;
                        case 3:
                            // Id 3, a single byte array, is passed second to the constructor,
                            // right after the name.
                            bundleBytes = ParcelFieldUtils.readByteArray(parcel, header9);
                            continue;
                        case 4:
                            byteArrays4 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                        case 5:
                            byteArrays5 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                        case 6:
                            byteArrays6 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                        case 7:
                            byteArrays7 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                        case 8:
                            ints8 = ParcelFieldUtils.readIntArray(parcel, header9);
                            continue;
                        case 9:
                            byteArrays9 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                        case 10:
                            ints10 = ParcelFieldUtils.readIntArray(parcel, header9);
                            continue;
                        case 11:
                            byteArrays11 = ParcelFieldUtils.readByteArrays(parcel, header9);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header9);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end9);
                // Arguments follow id order 2 to 11 (name, bytes, groups 4 to 7, ints 8, group 9,
                // ints 10, group 11), not the order the locals are declared in, so match any edits
                // by id.
                return new BundleData(bundleName, bundleBytes, byteArrays4, byteArrays5, byteArrays6, byteArrays7, ints8, byteArrays9, ints10, byteArrays11);
            case 10:
                int end10 = ParcelFieldUtils.readHeader(parcel);
                boolean recordFlag = false;
                int recordInt8 = 0;
                int recordInt9 = 0;
                int recordInt10 = 0;
                String recordName = null;
                double recordDouble = 0.0;
                long recordNumber = 0L;
                String recordText = null;
                byte[] recordBytes = null;
                while (parcel.dataPosition() < end10) {
                    int header10 = parcel.readInt();
                    // Nine ids, 2 to 10; the double at id 5 is the only field read without a
                    // ParcelFieldUtils reader.
                    switch (ParcelFieldUtils.getFieldType(header10)) {
                        case 2:
                            recordName = ParcelFieldUtils.readString(parcel, header10);
                            continue;
                        case 3:
                            recordNumber = ParcelFieldUtils.readLong(parcel, header10);
                            continue;
                        case 4:
                            recordFlag = ParcelFieldUtils.readBoolean(parcel, header10);
                            continue;
                        case 5:
                            // The double has no combined reader. checkSize is given the header and
                            // 8, the byte width of a double, and the value is then read straight
                            // from the parcel.
                            ParcelFieldUtils.checkSize(parcel, header10, 8);
                            recordDouble = parcel.readDouble();
                            continue;
                        case 6:
                            recordText = ParcelFieldUtils.readString(parcel, header10);
                            continue;
                        case 7:
                            recordBytes = ParcelFieldUtils.readByteArray(parcel, header10);
                            continue;
                        case 8:
                            recordInt8 = ParcelFieldUtils.readInt(parcel, header10);
                            continue;
                        case 9:
                            recordInt9 = ParcelFieldUtils.readInt(parcel, header10);
                            continue;
                        case 10:
                            recordInt10 = ParcelFieldUtils.readInt(parcel, header10);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header10);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end10);
                // Arguments follow id order 2 to 10, so the three trailing ints are ids 8, 9 and
                // 10.
                return new ValueRecord(recordName, recordNumber, recordFlag, recordDouble, recordText, recordBytes, recordInt8, recordInt9, recordInt10);
            case 11:
                int end11 = ParcelFieldUtils.readHeader(parcel);
                String firstValueString = null;
                String secondValueString = null;
                ValueRecord valueRecord = null;
                boolean valueFlag = false;
                while (parcel.dataPosition() < end11) {
                    int header11 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header11)) {
                        case 2:
                            firstValueString = ParcelFieldUtils.readString(parcel, header11);
                            continue;
                        case 3:
                            secondValueString = ParcelFieldUtils.readString(parcel, header11);
                            continue;
                        case 4:
                            // Id 4 is one nested ValueRecord, the class that type 10 produces,
                            // while type 12 collects whole NamedValue records into a list.
                            valueRecord = (ValueRecord) ParcelFieldUtils.readParcelable(parcel, header11, ValueRecord.CREATOR);
                            continue;
                        case 5:
                            valueFlag = ParcelFieldUtils.readBoolean(parcel, header11);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header11);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end11);
                // Arguments follow id order 2 to 5.
                return new NamedValue(firstValueString, secondValueString, valueRecord, valueFlag);
            case 12:
                int end12 = ParcelFieldUtils.readHeader(parcel);
                ArrayList namedValues = null;
                while (parcel.dataPosition() < end12) {
                    int header12 = parcel.readInt();
                    // Only id 2, the list, is known; a ValueList decoded without it holds null.
                    if (ParcelFieldUtils.getFieldType(header12) != 2) {
                        ParcelFieldUtils.skipField(parcel, header12);
                    } else {
                        namedValues = ParcelFieldUtils.readTypedList(parcel, header12, NamedValue.CREATOR);
                    }
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end12);
                return new ValueList(namedValues);
            case 13:
                int end13 = ParcelFieldUtils.readHeader(parcel);
                int pairFirst = 0;
                int pairSecond = 0;
                while (parcel.dataPosition() < end13) {
                    int header13 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header13)) {
                        case 1:
                            // Both ints default to 0, so an absent field cannot be told apart from
                            // a written 0.
                            pairFirst = ParcelFieldUtils.readInt(parcel, header13);
                            continue;
                        case 2:
                            pairSecond = ParcelFieldUtils.readInt(parcel, header13);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header13);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end13);
                return new PairInt(pairFirst, pairSecond);
            case 14:
                int end14 = ParcelFieldUtils.readHeader(parcel);
                int intentRequestValue = 0;
                Intent intent = null;
                int intentRequestVersion = 0;
                while (parcel.dataPosition() < end14) {
                    int header14 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header14)) {
                        case 1:
                            intentRequestVersion = ParcelFieldUtils.readInt(parcel, header14);
                            continue;
                        case 2:
                            intentRequestValue = ParcelFieldUtils.readInt(parcel, header14);
                            continue;
                        case 3:
                            // The Intent is rebuilt by the platform's Intent.CREATOR.
                            intent = (Intent) ParcelFieldUtils.readParcelable(parcel, header14, Intent.CREATOR);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header14);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end14);
                // Id 1 is the version and id 2 is a separate int. The locals are declared the
                // other way round, but the constructor receives ids 1, 2 and 3 in order.
                return new IntentRequest(intentRequestVersion, intentRequestValue, intent);
            case 15:
                int end15 = ParcelFieldUtils.readHeader(parcel);
                String listString = null;
                ArrayList stringList = null;
                while (parcel.dataPosition() < end15) {
                    int header15 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header15)) {
                        case 1:
                            // Id 1 here is the string list and id 2 the single string, and the
                            // constructor takes them in that id order.
                            stringList = ParcelFieldUtils.readStringList(parcel, header15);
                            continue;
                        case 2:
                            listString = ParcelFieldUtils.readString(parcel, header15);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header15);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end15);
                return new StringList(stringList, listString);
            case 16:
                int end16 = ParcelFieldUtils.readHeader(parcel);
                int wrapperVersion = 0;
                AccountRequest accountRequest = null;
                while (parcel.dataPosition() < end16) {
                    int header16 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header16)) {
                        case 1:
                            wrapperVersion = ParcelFieldUtils.readInt(parcel, header16);
                            continue;
                        case 2:
                            // The nested AccountRequest is the class that type 1 of this creator
                            // produces.
                            accountRequest = (AccountRequest) ParcelFieldUtils.readParcelable(parcel, header16, AccountRequest.CREATOR);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header16);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end16);
                return new AccountWrapper(wrapperVersion, accountRequest);
            case 17:
                int end17 = ParcelFieldUtils.readHeader(parcel);
                int contractRequestVersion = 0;
                AccountInfo contractAccountInfo = null;
                BinderRequest binderRequest = null;
                while (parcel.dataPosition() < end17) {
                    int header17 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header17)) {
                        case 1:
                            contractRequestVersion = ParcelFieldUtils.readInt(parcel, header17);
                            continue;
                        case 2:
                            contractAccountInfo = (AccountInfo) ParcelFieldUtils.readParcelable(parcel, header17, AccountInfo.CREATOR);
                            continue;
                        case 3:
                            // BinderRequest is the class that type 2 produces, so this record
                            // nests two decoded objects, at ids 2 and 3.
                            binderRequest = (BinderRequest) ParcelFieldUtils.readParcelable(parcel, header17, BinderRequest.CREATOR);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header17);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end17);
                // Arguments follow id order 1 to 3.
                return new ContractRequest(contractRequestVersion, contractAccountInfo, binderRequest);
            case 18:
                int end18 = ParcelFieldUtils.readHeader(parcel);
                String itemName = null;
                byte[] itemBytes = null;
                ArrayList intList = null;
                while (parcel.dataPosition() < end18) {
                    int header18 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header18)) {
                        case 1:
                            itemName = ParcelFieldUtils.readString(parcel, header18);
                            continue;
                        case 2:
                            itemBytes = ParcelFieldUtils.readByteArray(parcel, header18);
                            continue;
                        // Id 3 has no shared int-list reader, so its payload is decoded inline,
                        // using the size given by the header.
                        case 3:
                            // readSize yields this field's payload length, and the position
                            // captured right after it is where the payload starts. Both are kept
                            // so the position can be set to the field's end after a
                            // variable-length read.
                            int size = ParcelFieldUtils.readSize(parcel, header18);
                            int dataPosition = parcel.dataPosition();
                            // A zero size means an empty payload and intList is set to null, so an
                            // empty field and an absent field both yield null.
                            if (size != 0) {
                                // Count-prefixed ints, then jump to the end of the field.
                                intList = new ArrayList<>();
                                // The first int of the payload is the element count, not a byte
                                // length.
                                int count = parcel.readInt();
                                // For a 12-byte payload holding count 2, then 7 and 9, the loop
                                // reads 4 + 8 bytes and intList becomes [7, 9].
                                for (int index = 0; index < count; index++) {
                                    intList.add(Integer.valueOf(parcel.readInt()));
                                }
                                // Positioning from the saved start, rather than from where the
                                // reads stopped, puts the next header at start + size whatever
                                // count was read.
                                parcel.setDataPosition(dataPosition + size);
                                continue;
                            } else {
                                intList = null;
                                continue;
                            }
                    }
                    ParcelFieldUtils.skipField(parcel, header18);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end18);
                // Arguments follow id order 1 to 3: name, bytes, int list.
                return new IntListItem(itemName, itemBytes, intList);
            case 19:
                int end19 = ParcelFieldUtils.readHeader(parcel);
                ArrayList intListItems = null;
                boolean firstCollectionFlag = false;
                boolean secondCollectionFlag = false;
                while (parcel.dataPosition() < end19) {
                    int header19 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header19)) {
                        case 1:
                            // IntListItem is the class that type 18 produces; the list's elements
                            // are built by IntListItem.CREATOR.
                            intListItems = ParcelFieldUtils.readTypedList(parcel, header19, IntListItem.CREATOR);
                            continue;
                        case 2:
                            firstCollectionFlag = ParcelFieldUtils.readBoolean(parcel, header19);
                            continue;
                        case 3:
                            secondCollectionFlag = ParcelFieldUtils.readBoolean(parcel, header19);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header19);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end19);
                // The list at id 1 comes first, then the booleans at ids 2 and 3.
                return new ItemCollection(intListItems, firstCollectionFlag, secondCollectionFlag);
            default:
                // Every type outside 0 to 19 lands here. This record's ids are 2 (boolean) and 3
                // (int), so an id 1 is skipped.
                int end20 = ParcelFieldUtils.readHeader(parcel);
                boolean holderFlag = false;
                int holderValue = 0;
                while (parcel.dataPosition() < end20) {
                    int header20 = parcel.readInt();
                    switch (ParcelFieldUtils.getFieldType(header20)) {
                        case 2:
                            holderFlag = ParcelFieldUtils.readBoolean(parcel, header20);
                            continue;
                        case 3:
                            holderValue = ParcelFieldUtils.readInt(parcel, header20);
                            continue;
                    }
                    ParcelFieldUtils.skipField(parcel, header20);
                }
                ParcelFieldUtils.ensureFullyRead(parcel, end20);
                // FlagHolder2 takes the boolean, then the int, in id order.
                return new FlagHolder2(holderFlag, holderValue);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with createFromParcel: each type maps to an array of the class its
        // branch returns, and the default maps to FlagHolder2. size goes straight into the
        // allocation, so a negative size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new PendingActivityContract[size];
            case 1:
                return new AccountRequest[size];
            case 2:
                return new BinderRequest[size];
            case 3:
                return new OptionsInfo[size];
            case 4:
                return new ItemList[size];
            case 5:
                return new IntValue[size];
            case 6:
                return new ComponentList[size];
            case 7:
                return new DataPacket[size];
            case 8:
                return new BytesHolder[size];
            case 9:
                return new BundleData[size];
            case 10:
                return new ValueRecord[size];
            case 11:
                return new NamedValue[size];
            case 12:
                return new ValueList[size];
            case 13:
                return new PairInt[size];
            case 14:
                return new IntentRequest[size];
            case 15:
                return new StringList[size];
            case 16:
                return new AccountWrapper[size];
            case 17:
                return new ContractRequest[size];
            case 18:
                return new IntListItem[size];
            case 19:
                return new ItemCollection[size];
            default:
                return new FlagHolder2[size];
        }
    }
}
