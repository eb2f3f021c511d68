/*
 * Tracks three user manual files, each with a ByteString id and a display name, and fetches them
 * through a ManagedDirectory for which it serves as the DirectoryHost. The ids persist in
 * Preferences and are restored by the constructor, which also locates any files already stored.
 * Names are not stored and stay null until a sync call sets them. Each sync method records the new
 * id and name and, unless the stored id matches and its file exists, calls downloadMissing and
 * saves the id. onDownloadsSucceeded then re-resolves all three files.
 */
package com.lorrorel.ttb.android;

import com.lorrorel.ttb.android.filetransfer.ManagedDirectory;

import com.google.protobuf.ByteString;

import logging.LogFactory;
import logging.Logger2;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class UserManualManager implements ManagedDirectory.DirectoryHost
{
    private static final Logger2 LOG = LogFactory.getLogger("TT-UserManualManager");
    private static UserManualManager instance;

    private final AppComponents components;
    private final Preferences preferences;
    private final ManagedDirectory fileTransfer;

    /**
     * Hash fields may be null until an id is stored or synced; the file fields are refreshed only
     * in the constructor and onDownloadsSucceeded.
     */
    private ByteString usManualHash; 
    private ByteString canadianManualHash; 
    private ByteString canadianFrenchManualHash; 
    private File usManualFile; 
    private File canadianManualFile; 
    private File canadianFrenchManualFile; 
    private String usManualName; 
    private String canadianManualName; 
    private String canadianFrenchManualName; 

    /**
     * Ids are read before the ManagedDirectory is created, so locate receives the restored hashes,
     * which may be null.
     */
    public UserManualManager(AppComponents components)
    {
        usManualHash = null;
        canadianManualHash = null;
        canadianFrenchManualHash = null;
        usManualName = null;
        canadianManualName = null;
        canadianFrenchManualName = null;

        this.components = components;
        preferences = OurApplication.getAppPreferences();
        if(preferences.getUsManualId() != null)
        {
            usManualHash = ByteString.copyFrom(preferences.getUsManualId());
        }
        if(preferences.getCanadianManualId() != null)
        {
            canadianManualHash = ByteString.copyFrom(preferences.getCanadianManualId());
        }
        if(preferences.getCanadianFrenchManualId() != null)
        {
            canadianFrenchManualHash = ByteString.copyFrom(preferences.getCanadianFrenchManualId());
        }

        fileTransfer = new ManagedDirectory("UserManuals", this);
        usManualFile = fileTransfer.locate(usManualHash);
        canadianManualFile = fileTransfer.locate(canadianManualHash);
        canadianFrenchManualFile = fileTransfer.locate(canadianFrenchManualHash);
    }

    public static UserManualManager getInstance(AppComponents components)
    {
        if(instance == null)
        {
            instance = new UserManualManager(components);
        }
        return instance;
    }

    @Override
    public void onDownloadsSucceeded()
    {
        // Re-resolving all three after downloads lets the getters return newly stored files; until
        // then they keep their earlier values.
        usManualFile = fileTransfer.locate(usManualHash);
        canadianManualFile = fileTransfer.locate(canadianManualHash);
        canadianFrenchManualFile = fileTransfer.locate(canadianFrenchManualHash);
    }

    public String getUsName()
    {
        return usManualName;
    }

    public String getCanadianName()
    {
        return canadianManualName;
    }

    public String getCanadianFrenchName()
    {
        return canadianFrenchManualName;
    }

    public File getUsFile()
    {
        return usManualFile;
    }

    public File getCanadianFile()
    {
        return canadianManualFile;
    }

    public File getCanadianFrenchFile()
    {
        return canadianFrenchManualFile;
    }

    @Override
    public List<ByteString> pendingIds()
    {
        // The list always has three entries and may contain null for a manual with no id yet.
        return Arrays.asList(usManualHash, canadianManualHash, canadianFrenchManualHash);
    }

    @Override
    public Map<String, String> headersFor(byte[] photoId)
    {
        return null;
    }

    public void syncUsManual(ByteString id, String name)
    {
        LOG.info("Executing US user manual sync.");
        if(id == null)
        {
            return;
        }
        // The id and name are updated before the up-to-date check, so getUsName reports the new
        // name even when no download is needed.
        usManualHash = id;
        usManualName = name;
        byte[] existingId = preferences.getUsManualId();
        File existingFile = fileTransfer.locate(usManualHash);
        // Skips only when the stored id equals the new one byte for byte and its file exists; a
        // matching id whose file was deleted still reaches downloadMissing.
        if(existingId != null && Arrays.equals(existingId, usManualHash.toByteArray())
                && existingFile != null && existingFile.exists())
        {
            // not updating, so nothing needs to happen here
            return;
        }
        fileTransfer.downloadMissing();
        // Saved after downloadMissing is called, so a later sync with the same id still calls it
        // again while the file is missing.
        preferences.setUsManualId(usManualHash.toByteArray());
        LOG.info("US user manual sync executed.");
    }

    public void syncCanadianManual(ByteString id, String name)
    {
        LOG.info("Executing Canadian user manual sync.");
        if(id == null)
        {
            return;
        }
        // Same steps as syncUsManual, for the Canadian id, name and preference.
        canadianManualHash = id;
        canadianManualName = name;
        byte[] existingId = preferences.getCanadianManualId();
        File existingFile = fileTransfer.locate(canadianManualHash);
        if(existingId != null && Arrays.equals(existingId, canadianManualHash.toByteArray())
                && existingFile != null && existingFile.exists())
        {
            // not updating, so nothing needs to happen here
            return;
        }
        fileTransfer.downloadMissing();
        preferences.setCanadianManualId(canadianManualHash.toByteArray());
        LOG.info("Canadian user manual sync executed.");
    }

    public void syncCanadianFrenchManual(ByteString id, String name)
    {
        LOG.info("Executing Canadian French user manual sync.");
        if(id == null)
        {
            return;
        }
        // Same steps as syncUsManual, for the Canadian French id, name and preference.
        canadianFrenchManualHash = id;
        canadianFrenchManualName = name;
        byte[] existingId = preferences.getCanadianFrenchManualId();
        File existingFile = fileTransfer.locate(canadianFrenchManualHash);
        if(existingId != null && Arrays.equals(existingId, canadianFrenchManualHash.toByteArray())
                && existingFile != null && existingFile.exists())
        {
            // not updating, so nothing needs to happen here
            return;
        }
        fileTransfer.downloadMissing();
        preferences.setCanadianFrenchManualId(canadianFrenchManualHash.toByteArray());
        LOG.info("Canadian French user manual sync executed.");
    }

}
