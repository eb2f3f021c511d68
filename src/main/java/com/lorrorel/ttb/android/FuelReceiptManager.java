/*
 * Keeps fuel receipts in a map keyed by receipt id, backed by LocalDatabase, and serves as the
 * DirectoryHost for a ManagedDirectory of receipt photos. Local adds and deletes update the map
 * and database, queue the change with SyncManager and reset lastSyncHash. updateFromServer
 * replaces the whole map with a parsed FuelReceiptList unless its hash equals the last one
 * applied, then calls downloadMissing. The directory gets photo ids from pendingIds and request
 * headers from headersFor. Any Preferences change wipes the map, database rows and stored files.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.android.filetransfer.ManagedDirectory;

import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.FuelReceiptList;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import app.dailylog.HexUtils;
import app.logging.AppLog;
import app.storage.StoredFuelReceipt;
import app.ui.util.ListenerRegistry;

import database.LocalDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuelReceiptManager implements ManagedDirectory.DirectoryHost
{
    private static FuelReceiptManager instance;
    private final AppComponents app;
    private final SyncManager syncManager;
    private final LocalDatabase database;
    private final Preferences preferences;
    private final ManagedDirectory fileManager;

    private final ListenerRegistry<Listener> listeners;
    private final Map<ByteString, FuelReceipt> receiptsById;
    /**
     * Hash of the last server list applied; null after a local change or reset, so the next server
     * update is not skipped.
     */
    private ByteString lastSyncHash;
    private final Preferences.Listener preferencesListener = new Preferences.Listener(){
        @Override
        public void onPreferencesChanged(Preferences updated){
            reset();
        }
    };

    public interface Listener
    {
        void onChanged();
    }

    private FuelReceiptManager(AppComponents app)
    {
        lastSyncHash = null;
        listeners = new ListenerRegistry<Listener>();
        receiptsById = new HashMap<ByteString, FuelReceipt>();

        this.app = app;
        database = app.getLocalDatabase();
        syncManager = app.getSyncManager();
        preferences = app.getPreferences();

        // Receipts are loaded before the ManagedDirectory is created, so the map is already filled
        // when the directory is built with this host.
        loadReceipts();
        fileManager = new ManagedDirectory("FuelReceipts", this);

        preferences.addListener(preferencesListener);
    }

    private void reset()
    {
        lastSyncHash = null;
        receiptsById.clear();
        database.deleteAllFuelReceipts();
        fileManager.reset();
        notifyListeners();
    }

    private void loadReceipts()
    {
        receiptsById.clear();
        List<StoredFuelReceipt> records = database.getFuelReceipts();
        for(StoredFuelReceipt record : records)
        {
            FuelReceipt receipt = record.parseFuelReceipt();
            receiptsById.put(receipt.getFuelReceiptId(), receipt);
        }
    }

    public static FuelReceiptManager getInstance(AppComponents app)
    {
        if(instance == null)
        {
            instance = new FuelReceiptManager(app);
        }
        return instance;
    }

    @Override
    public Map<String, String> headersFor(byte[] photoId)
    {
        Map<String, String> headers = new HashMap<String, String>();
        // Finds the receipt that lists the photo and sends its id as a hex header; a photo listed
        // by several receipts gets the first receipt the map iterates to.
        byte[] receiptId = findReceiptIdByPhoto(photoId);
        headers.put("fuelReceiptId", HexUtils.bytesToHex(receiptId));
        return headers;
    }

    private byte[] findReceiptIdByPhoto(byte[] photoId)
    {
        for(FuelReceipt receipt : receiptsById.values())
        {
            List<ByteString> idList = receipt.getPhotoIdList();
            for(ByteString id : idList)
            {
                if(Arrays.equals(id.toByteArray(), photoId))
                {
                    return receipt.getFuelReceiptId().toByteArray();
                }
            }
        }

        return null;
    }

    @Override
    public List<ByteString> pendingIds()
    {
        // Every photo id of every receipt is reported; a photo shared by two receipts appears
        // twice.
        List<ByteString> pending = new ArrayList<ByteString>();
        for(FuelReceipt receipt : receiptsById.values())
        {
            pending.addAll(receipt.getPhotoIdList());
        }
        return pending;
    }

    public List<File> getPhotoFiles(byte[] receiptId)
    {
        List<File> files = new ArrayList<File>();
        FuelReceipt receipt = getReceipt(receiptId);
        if(receipt == null)
        {
            return files;
        }

        List<ByteString> idList = receipt.getPhotoIdList();
        for(ByteString id : idList)
        {
            // Ids that locate returns null for are left out, so the list may be shorter than the
            // receipt's photo ids.
            File file = fileManager.locate(id);
            if(file != null)
            {
                files.add(file);
            }
        }

        return files;
    }

    public FuelReceipt getReceipt(byte[] receiptId)
    {
        // copyFrom makes a ByteString key that compares by content, so any array with the same
        // bytes finds the receipt.
        return receiptsById.get(ByteString.copyFrom(receiptId));
    }

    public void deleteReceipt(ByteString receiptId)
    {
        if(receiptId == null || !receiptsById.containsKey(receiptId))
        {
            AppLog.warn("TT-LegacyFuelReceiptManager",
                    "Can't remove receipt that doesn't exist. ID = " + receiptId);
            return;
        }

        // Clearing the hash makes the next server list apply even if it matches the last one.
        lastSyncHash = null;
        receiptsById.remove(receiptId);

        database.deleteFuelReceipt(receiptId);
        syncManager.queueFuelReceiptDeletion(receiptId);

        notifyListeners();
    }

    public void addReceiptWithPhotos(FuelReceipt.Builder receiptBuilder, List<File> photos)
    {
        for(File file : photos)
        {
            // Each photo is stored with the receipt id as hex; a photo for which storeFile returns
            // null is left off the receipt instead of failing the whole add.
            String args = "fuelReceiptId=" + HexUtils.byteStringToHex(receiptBuilder.getFuelReceiptId());
            byte[] photoHash = fileManager.storeFile(file, "image/jpeg", args);
            if(photoHash != null)
            {
                receiptBuilder.addPhotoId(ByteString.copyFrom(photoHash));
            }
        }

        FuelReceipt receipt = receiptBuilder.build();
        lastSyncHash = null;
        receiptsById.put(receipt.getFuelReceiptId(), receipt);

        database.saveFuelReceipt(receipt);
        syncManager.queueFuelReceiptUpload(receipt);

        notifyListeners();
    }

    public void updateFromServer(ByteString serverSyncHash, ByteString listBytes)
    {
        // Same hash as last applied means the list is unchanged, so parsing and the database
        // rewrite are skipped.
        if(serverSyncHash.equals(lastSyncHash))
        {
            return;
        }

        FuelReceiptList list;
        try
        {
            list = FuelReceiptList.parseFrom(listBytes);
        }
        catch(InvalidProtocolBufferException e)
        {
            AppLog.errorWithTrace("TT-LegacyFuelReceiptManager", "Failed to parse FuelReceiptList.", e);
            // On a parse failure the map, the database and lastSyncHash stay as they were, so the
            // same hash is tried again next time.
            return;
        }

        receiptsById.clear();
        lastSyncHash = serverSyncHash;
        for(FuelReceipt receipt : list.getFuelReceiptList())
        {
            receiptsById.put(receipt.getFuelReceiptId(), receipt);
        }
        // Runs after the map is rebuilt, so the database receives exactly the server's list before
        // downloadMissing is called.
        database.replaceFuelReceipts(getAllReceipts(), Collections.emptyMap());
        fileManager.downloadMissing();

        notifyListeners();
    }

    public ByteString getLastSyncHash()
    {
        return lastSyncHash;
    }

    public List<FuelReceipt> getAllReceipts()
    {
        return new ArrayList<FuelReceipt>(receiptsById.values());
    }


    private void notifyListeners()
    {
        listeners.notifyListeners(new ListenerRegistry.Callback<Listener>(){
            @Override
            public void accept(Listener listener){
                listener.onChanged();
            }
        });
    }

    @Override
    public void onDownloadsSucceeded()
    {
        notifyListeners();
    }

    public void addListener(Listener newListener)
    {
        listeners.add(newListener);
    }

    public void removeListener(Listener oldListener)
    {
        listeners.remove(oldListener);
    }

}
