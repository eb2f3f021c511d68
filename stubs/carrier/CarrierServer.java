package carrier;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionReport;
import com.gallania.platformone.services.inspect.proto.InspectServiceProtocol.InspectionSchedule;
import com.lorrorel.shared.DataDiagnosticMalfunctionBits;
import com.lorrorel.shared.EventField;
import com.lorrorel.shared.EventStatusMaskBits;
import com.lorrorel.shared.MobileEndpoint;
import com.lorrorel.shared.DailyLogValidator;
import com.lorrorel.shared.dailylog.DailyLogUtils;
import com.lorrorel.shared.duty.DutyCycle;
import com.lorrorel.shared.duty.DutyStatus;
import com.lorrorel.ttb.protocol.Acknowledgement;
import com.lorrorel.ttb.protocol.ChatMessage;
import com.lorrorel.ttb.protocol.ClientInfoRequest;
import com.lorrorel.ttb.protocol.CorrectionResult;
import com.lorrorel.ttb.protocol.DailyLog2;
import com.lorrorel.ttb.protocol.DataPacket2;
import com.lorrorel.ttb.protocol.DriverSession;
import com.lorrorel.ttb.protocol.EventChangeMessage;
import com.lorrorel.ttb.protocol.EventRecord;
import com.lorrorel.ttb.protocol.FuelReceipt;
import com.lorrorel.ttb.protocol.HosCycleSettings;
import com.lorrorel.ttb.protocol.LoginRequest;
import com.lorrorel.ttb.protocol.PersonRegistration;
import com.lorrorel.ttb.protocol.Suggestion;
import com.lorrorel.ttb.protocol.SyncRequest2;
import com.lorrorel.ttb.protocol.TTProtocol;
import com.lorrorel.ttb.protocol.TTProtocol.RequestType;
import com.lorrorel.ttb.protocol.TTProtocol.ResponseStatus;
import com.lorrorel.ttb.protocol.TruckProfile;
import com.lorrorel.ttb.protocol.TtbRequest;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import app.duty.rules.DutyRuleSet;

/**
 * Stand-in for the carrier back end, which can't be had here; not the real service. An HTTPS server on this machine's
 * loopback, with a certificate for 127.0.0.1 that it makes and signs itself, which reads the app's ClientInfoRequests
 * on /api/v1 and /api/login/v1 and answers BatchResponses, and keeps and serves the files the app sends to /binobj/.
 * The process that starts it trusts that certificate for HTTPS, as a device trusts its carrier's.
 * Sign-in accepts the drivers it was started with and refuses others. Per driver it keeps what the app sends (events,
 * daily logs, DVIRs, fuel receipts, messages, the team-driving session, sent-log requests, answers to corrections,
 * the person's updates and EULA acceptance) and answers syncs from what it keeps, with the fleet's records that its
 * caller posts (driver names, the fleet's name, disabled feature flags, trucks, authorities, inspection schedules),
 * each list with a digest of its contents, sent only when the app's digest differs; all its drivers are one fleet.
 * A test posts the carrier's own records (events, logs, unidentified driving, corrections) through its public methods. The server side has none
 * of the app's builders, so answers are written field by field in the protocol's
 * numbering.
 * For each day it holds a driver's events for, it makes a log under the time zone and cycle of the driver's latest log.
 * Conversations that its caller posts as a dispatcher go to the driver with every sync.
 * For each duty event it receives with no location it opens a missing-data diagnostic of the location, tied to the
 * event; each sync carries these with the data diagnostics and malfunctions the app sent, and the list's digest.
 * It keeps the HOS settings configs the app sends, by id (giving one to a config with none), and the driver's
 * acknowledgements; its caller posts an administrator's change of a driver's settings, a config with no state that
 * waits for his answer. Syncs carry the driver's configs.
 * Start: java -cp target/classes:DEPENDENCIES carrier.CarrierServer PORT EMAIL:PASSWORD...
 */
public final class CarrierServer {

    /** The one fleet that all the drivers the server was started with belong to. */
    private static final long FLEET_ID = 1;

    /** The certificate and key of every stand-in of this process, made once. */
    private static SSLContext tls;

    private HttpsServer http;
    private int port;
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Driver> drivers = new HashMap<>();
    private final Map<ByteString, Driver> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The one fleet's name; its settings are sent once it has one (the protocol requires it). */
    private String fleetName;
    private final List<TTProtocol.FeatureFlag> disabledFeatureFlags = new ArrayList<>();
    private final Map<Long, TruckProfile> trucks = new LinkedHashMap<>();
    /** The id of the fleet's US user manual on the file server, once the carrier has one. */
    private ByteString usUserManualId;
    private final Map<String, ByteString> authorities = new LinkedHashMap<>();
    private final Map<String, InspectionSchedule> inspectionSchedules = new LinkedHashMap<>();

    /** What the server keeps for one driver. */
    public static final class Driver {
        final long personId;
        final String email;
        String password;
        final Map<ByteString, EventRecord> events = new LinkedHashMap<>();
        final Map<Integer, DailyLog2> dailyLogs = new LinkedHashMap<>();
        final Map<String, InspectionReport> dvirs = new LinkedHashMap<>();
        final Map<ByteString, FuelReceipt> fuelReceipts = new LinkedHashMap<>();
        final List<ByteString> messages = new ArrayList<>();
        final List<ByteString> sentLogRequests = new ArrayList<>();
        final List<ByteString> logSubmissions = new ArrayList<>();
        final List<DataPacket2> deviceEntries = new ArrayList<>();
        /** Conversations with dispatchers, by conversation id: their messages (ChatMessage), oldest first. */
        final Map<Long, List<ByteString>> conversations = new LinkedHashMap<>();
        ByteString teamDrivingSession;
        /** What the app sent about the person, each update appended (so merged, as protobuf reads it). */
        ByteString person = ByteString.EMPTY;
        boolean eulaAccepted;
        String firstName;
        String lastName;
        final Map<ByteString, EventRecord> unassignedEvents = new LinkedHashMap<>();
        final Map<Long, Suggestion> corrections = new LinkedHashMap<>();
        final List<CorrectionResult> correctionAnswers = new ArrayList<>();
        /** The missing-data diagnostics (DATA_DIAGNOSTIC_START) the carrier opened, by the duty event with no location. */
        final Map<ByteString, EventRecord> missingLocations = new LinkedHashMap<>();
        final Map<Long, HosCycleSettings> hosSettingsConfigs = new LinkedHashMap<>();
        final List<Acknowledgement> acknowledgements = new ArrayList<>();

        Driver(long personId, String email, String password) {
            this.personId = personId;
            this.email = email;
            this.password = password;
        }
    }

    public CarrierServer(int port, Map<String, String> passwords) throws IOException {
        long personId = 1000;
        for (Map.Entry<String, String> e : passwords.entrySet()) {
            drivers.put(e.getKey().toLowerCase(), new Driver(++personId, e.getKey(), e.getValue()));
        }
        this.port = port;
        start();
    }

    /** Starts serving again on the same port, with what the server kept. */
    public void start() throws IOException {
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(trusted()));
        http.createContext(MobileEndpoint.DEFAULT.getPath(), ex -> serve(ex, false));
        http.createContext(MobileEndpoint.LOGIN.getPath(), ex -> serve(ex, true));
        http.createContext("/binobj/", this::file);
        http.start();
        port = http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> passwords = new LinkedHashMap<>();
        for (int i = 1; i < args.length; i++) {
            String[] pair = args[i].split(":", 2);
            passwords.put(pair[0], pair[1]);
        }
        CarrierServer server = new CarrierServer(Integer.parseInt(args[0]), passwords);
        System.out.println("Carrier stand-in at " + server.getAddress());
    }

    /** The address to put in the app's server setting: a host and port, which the app reaches over HTTPS. */
    public String getAddress() {
        return "127.0.0.1:" + port;
    }

    /**
     * The stand-in's key and self-signed certificate for 127.0.0.1, made at the first start; this process's HTTPS
     * connections trust it from then on.
     */
    private static synchronized SSLContext trusted() throws IOException {
        if (tls != null) {
            return tls;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            KeyPair keys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=carrier stand-in");
            long now = System.currentTimeMillis();
            X509Certificate certificate = new JcaX509CertificateConverter().setProvider("SUN").getCertificate(
                    new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 3_600_000L),
                            new Date(now + 7 * 86_400_000L), name, keys.getPublic())
                            .addExtension(Extension.subjectAlternativeName, false,
                                    new GeneralNames(new GeneralName(GeneralName.iPAddress, "127.0.0.1")))
                            .build(new JcaContentSignerBuilder("SHA256withECDSA").build(keys.getPrivate())));
            char[] password = "stand-in".toCharArray();
            KeyStore own = KeyStore.getInstance("PKCS12");
            own.load(null, null);
            own.setKeyEntry("carrier", keys.getPrivate(), password, new Certificate[] {certificate});
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("carrier", certificate);
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(own, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            tls = context;
            return tls;
        } catch (GeneralSecurityException | OperatorCreationException e) {
            throw new IOException("Can't make the stand-in's certificate", e);
        }
    }

    /** The file server: a POST keeps the body under the id its path ends in, a GET answers it. */
    private void file(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/binobj/".length()).toLowerCase();
        byte[] body;
        synchronized (this) {
            if ("POST".equals(ex.getRequestMethod())) {
                files.put(id, ex.getRequestBody().readAllBytes());
            }
            body = files.get(id);
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** A carrier's edit: adds or replaces an event in the driver's list, as the back office would. */
    public synchronized void putEvent(String email, EventRecord event) {
        driver(email).events.put(event.getEventId(), event);
    }

    // The fleet's records as the back office keeps them.

    /** The driver's name, as the back office gives it. */
    public synchronized void setDriverName(String email, String firstName, String lastName) {
        driver(email).firstName = firstName;
        driver(email).lastName = lastName;
    }

    /** The fleet's name, with which its settings go to the app. */
    public synchronized void setFleetName(String name) {
        fleetName = name;
    }

    /** The features the fleet has turned off. */
    public synchronized void setDisabledFeatureFlags(TTProtocol.FeatureFlag... flags) {
        disabledFeatureFlags.clear();
        disabledFeatureFlags.addAll(Arrays.asList(flags));
    }

    /** Adds or replaces a truck of the fleet. */
    public synchronized void putTruck(TruckProfile truck) {
        trucks.put(truck.getTruckId(), truck);
    }

    /** Adds or replaces an authority (a carrier with its DOT number) that the fleet's drivers drive under. */
    public synchronized void putAuthority(String authorityId, String dotNumber, String carrierName) {
        authorities.put(authorityId, new Fields().put(1, ByteString.copyFromUtf8(authorityId))
                .put(2, ByteString.copyFromUtf8(dotNumber)).put(3, ByteString.copyFromUtf8(carrierName)).toByteString());
    }

    /** Adds or replaces an inspection schedule that the fleet's drivers inspect by. */
    public synchronized void putInspectionSchedule(InspectionSchedule schedule) {
        inspectionSchedules.put(schedule.getId(), schedule);
    }

    /** A carrier's log: adds or replaces the driver's log of its day, as the back office would. */
    public synchronized void putDailyLog(String email, DailyLog2 log) {
        driver(email).dailyLogs.put(log.getLogDay(), log);
    }

    /** Unidentified driving of the carrier's records, offered to the driver to claim until he claims it. */
    public synchronized void putUnassignedEvent(String email, EventRecord event) {
        driver(email).unassignedEvents.put(event.getEventId(), event);
    }

    /** A carrier's correction of the driver's log, for his review until he answers it. */
    public synchronized void putCorrection(String email, Suggestion correction) {
        driver(email).corrections.put(correction.getId(), correction);
    }

    /** The driver's answers to the carrier's corrections, as the app sent them. */
    public synchronized List<CorrectionResult> getCorrectionAnswers(String email) {
        return new ArrayList<>(driver(email).correctionAnswers);
    }

    /** An administrator's change of the driver's HOS settings: a config with no state, which waits for his answer. */
    public synchronized void postHosSettingsChange(String email, HosCycleSettings config) {
        Driver d = driver(email);
        keepConfig(d, HosCycleSettings.newBuilder(config).setPersonId5(d.personId).setRecordedAt3(System.currentTimeMillis())
                .build());
    }

    /** The driver's HOS settings configs as the carrier keeps them. */
    public synchronized List<HosCycleSettings> getHosSettingsConfigs(String email) {
        return new ArrayList<>(driver(email).hosSettingsConfigs.values());
    }

    /** The driver's acknowledgements, as the app sent them. */
    public synchronized List<Acknowledgement> getAcknowledgements(String email) {
        return new ArrayList<>(driver(email).acknowledgements);
    }

    /** The file the app sent to the file server under that hex id, or null. */
    public synchronized byte[] getFile(String hexId) {
        return files.get(hexId.toLowerCase());
    }

    /** A password changed at the back office ends the driver's sessions. */
    public synchronized void changePassword(String email, String password) {
        Driver driver = driver(email);
        driver.password = password;
        sessions.values().removeIf(d -> d == driver);
    }

    public synchronized List<EventRecord> getEvents(String email) {
        return new ArrayList<>(driver(email).events.values());
    }

    /** The driver's daily logs as the carrier keeps them, by log day. */
    public synchronized Map<Integer, DailyLog2> getDailyLogs(String email) {
        return new LinkedHashMap<>(driver(email).dailyLogs);
    }

    /** The requests that sent the driver's logs to an official, as the app sent them. */
    public synchronized List<ByteString> getSentLogRequests(String email) {
        return new ArrayList<>(driver(email).sentLogRequests);
    }

    /** The ELD device's records that the app sent for the driver. */
    public synchronized List<DataPacket2> getDeviceEntries(String email) {
        return new ArrayList<>(driver(email).deviceEntries);
    }

    /** The fleet's US user manual: kept on the file server under its MD5, which every sync names. */
    public synchronized void putUserManual(byte[] pdf) throws NoSuchAlgorithmException {
        usUserManualId = ByteString.copyFrom(MessageDigest.getInstance("MD5").digest(pdf));
        files.put(HexFormat.of().formatHex(usUserManualId.toByteArray()), pdf);
    }

    /** A dispatcher's message to the driver, kept as the next of their conversation; syncs send the conversation. */
    public synchronized void postMessage(String email, long conversationId, long dispatcherId, String body) {
        List<ByteString> messages = driver(email).conversations.computeIfAbsent(conversationId, id -> new ArrayList<>());
        byte[] id = new byte[16];
        random.nextBytes(id);
        messages.add(new Fields().put(1, ByteString.copyFrom(id)).putLong(2, conversationId).putLong(3, dispatcherId)
                .putLong(4, FLEET_ID).putLong(5, messages.size() + 1).putLong(6, System.currentTimeMillis())
                .put(8, ByteString.copyFromUtf8(body)).toByteString());
    }

    private Driver driver(String email) {
        return drivers.get(email.toLowerCase());
    }

    private void serve(HttpExchange ex, boolean login) throws IOException {
        byte[] answer;
        int code = 200;
        try {
            answer = answer(ClientInfoRequest.parseFrom(ex.getRequestBody().readAllBytes()), login);
        } catch (IOException e) {
            answer = new byte[0];
            code = 400;
        }
        ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
        ex.sendResponseHeaders(code, answer.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(answer);
        }
    }

    private synchronized byte[] answer(ClientInfoRequest request, boolean login) throws IOException {
        Driver driver = sessions.get(request.getToken().getToken());
        if (driver != null && driver.personId != request.getToken().getPersonId()) {
            driver = null;
        }
        Fields batch = new Fields();
        if (!login && driver == null) {
            batch.putEnum(1, ResponseStatus.RS_NOT_AUTHENTICATED.getNumber());
            return batch.toByteArray();
        }
        batch.putEnum(1, ResponseStatus.RS_SUCCESS.getNumber());
        for (TtbRequest r : request.getRequestList()) {
            Fields reply = new Fields();
            reply.putEnum(1, r.getRequestType().getNumber());
            ByteString payload = login ? signIn(r) : handle(driver, r);
            if (payload != null) {
                reply.put(replyField(r.getRequestType()), payload);
            }
            batch.put(2, reply.toByteString());
        }
        return batch.toByteArray();
    }

    /** Replies carry the request's field number, except three that moved in the reply. */
    private static int replyField(RequestType type) {
        switch (type) {
            case FMCSA_ERODS:
                return 49;
            case PROMOTE_EOBR_STOP_EVENT:
                return 50;
            case ACKNOWLEDGEMENT:
                return 51;
            default:
                return type.getNumber();
        }
    }

    private ByteString signIn(TtbRequest r) {
        if (r.getRequestType() != RequestType.SIGN_IN) {
            return null;
        }
        LoginRequest credential = r.getSignIn().getCredential();
        Driver driver = driver(credential.getLogin());
        Fields response = new Fields();
        if (driver == null || !driver.password.equals(credential.getPassword())) {
            response.putEnum(2, ResponseStatus.RS_INVALID_CREDENTIALS.getNumber());
            return response.toByteString();
        }
        byte[] token = new byte[16];
        random.nextBytes(token);
        sessions.put(ByteString.copyFrom(token), driver);
        response.put(1, new Fields().putLong(1, driver.personId).put(2, ByteString.copyFrom(token)).toByteString());
        response.putEnum(2, ResponseStatus.RS_SUCCESS.getNumber());
        response.put(4, person(driver));
        response.put(6, disabledFeatureFlags());
        response.put(8, membership(driver));
        return response.toByteString();
    }

    /** What the app sent about the person, then what the server owns: id, e-mail, the given name, the EULA. */
    private static ByteString person(Driver driver) {
        Fields server = new Fields().putLong(1, driver.personId).put(4, ByteString.copyFromUtf8(driver.email));
        if (driver.firstName != null) {
            server.put(2, ByteString.copyFromUtf8(driver.firstName)).put(3, ByteString.copyFromUtf8(driver.lastName));
        }
        if (driver.eulaAccepted) {
            server.putLong(11, 1);
        }
        return driver.person.concat(server.toByteString());
    }

    /** The driver's membership of the fleet, as a driver. */
    private static ByteString membership(Driver driver) {
        return new Fields().putLong(1, FLEET_ID).putLong(2, driver.personId).putEnum(5, 1).toByteString();
    }

    private ByteString disabledFeatureFlags() {
        Fields flags = new Fields();
        for (TTProtocol.FeatureFlag flag : disabledFeatureFlags) {
            flags.putEnum(1, flag.getNumber());
        }
        return flags.toByteString();
    }

    private ByteString handle(Driver d, TtbRequest r) throws IOException {
        switch (r.getRequestType()) {
            case SYNC:
                return sync(d, r.getSync());
            case LIST_TRUCKS:
                Fields fleetTrucks = new Fields().putLong(1, FLEET_ID);
                for (TruckProfile truck : trucks.values()) {
                    fleetTrucks.put(2, truck.toByteString());
                }
                return fleetTrucks.toByteString();
            case LIST_AUTHORITIES:
                Fields authorityList = new Fields();
                for (ByteString authority : authorities.values()) {
                    authorityList.put(1, authority);
                }
                return authorityList.toByteString();
            case UPDATE_PERSON:
                d.person = d.person.concat(r.getUpdatePerson().getPerson().toByteString());
                break;
            case EULA_ACKNOWLEDGEMENT:
                d.eulaAccepted |= r.getEulaAcknowledgement().getEulaAccepted();
                break;
            case CREATE_EVENT:
                keep(d, r.getCreateEvent().getEvent());
                break;
            case UPDATE_EVENT:
                keep(d, r.getUpdateEvent().getEvent());
                break;
            case CERTIFY_LOG:
                keep(d, EventRecord.parseFrom(field(r.getCertifyLog().toByteString(), 1)));
                break;
            case CREATE_EOBR_EVENT:
                for (EventRecord e : r.getCreateEobrEvent().getEventList()) {
                    keep(d, e);
                }
                break;
            case DELETE_EVENT:
                d.events.remove(r.getDeleteEvent().getEventId());
                break;
            case CLAIM_UNIDENTIFIED_EVENTS:
                for (EventRecord e : r.getClaimUnidentifiedEvents().getClaimedEventsList()) {
                    keep(d, e);
                    d.unassignedEvents.remove(e.getEventId());
                }
                for (EventChangeMessage change : r.getClaimUnidentifiedEvents().getEventChangesList()) {
                    if (change.getType() == TTProtocol.EventChangeType.DELETE_EVENT_CHANGE) {
                        d.events.remove(change.getEvent().getEventId());
                    } else {
                        keep(d, change.getEvent());
                    }
                }
                break;
            case REASSIGN_EVENT:
                // the event leaves the driver's log for the other member's
                d.events.remove(r.getReassignEvent().getOriginalEvent().getEventId());
                for (Driver member : drivers.values()) {
                    if (member.personId == r.getReassignEvent().getNewEvent().getPersonId()) {
                        keep(member, r.getReassignEvent().getNewEvent());
                    }
                }
                break;
            case ACKNOWLEDGE_CORRECTION:
                d.correctionAnswers.add(r.getAcknowledgeCorrection());
                Suggestion answered = d.corrections.remove(r.getAcknowledgeCorrection().getCorrectionId());
                if (answered != null && r.getAcknowledgeCorrection().getAccepted()) {
                    applyCorrection(d, answered);
                }
                break;
            case UPSERT_HOS_SETTINGS_CONFIG:
                keepConfig(d, r.getUpsertHosSettingsConfig().getHosSettingsConfig());
                break;
            case ACKNOWLEDGEMENT:
                d.acknowledgements.add(r.getAcknowledgement());
                break;
            case SET_DAILY_LOG:
                DailyLog2 log = DailyLog2.parseFrom(field(r.getSetDailyLog().toByteString(), 1));
                d.dailyLogs.put(log.getLogDay(), log);
                break;
            case UPSERT_INSPECT_DVIR:
                InspectionReport dvir = r.getUpsertInspectDvir().getDvir();
                d.dvirs.put(dvir.getId(), dvir);
                break;
            case DELETE_INSPECT_DVIR:
                d.dvirs.remove(r.getDeleteInspectDvir().getDvirId());
                break;
            case SET_FUEL_RECEIPT:
                FuelReceipt receipt = r.getSetFuelReceipt().getFuelReceipt();
                d.fuelReceipts.put(receipt.getFuelReceiptId(), receipt);
                break;
            case DELETE_FUEL_RECEIPT:
                d.fuelReceipts.remove(r.getDeleteFuelReceipt().getFuelReceiptId());
                break;
            case SEND_MESSAGE:
                d.messages.add(r.getSendMessage().toByteString());
                break;
            case UPSERT_TEAM_DRIVING_SESSION:
                // both members get the session, stamped with the server's time; an ended one only the other
                DriverSession session = r.getUpsertTeamDrivingSession().getSession();
                ByteString stamped = session.toByteString()
                        .concat(new Fields().putLong(11, System.currentTimeMillis()).toByteString());
                for (Driver member : drivers.values()) {
                    if (member.personId == session.getDriverId() || member.personId == session.getCodriverId()) {
                        member.teamDrivingSession = session.hasEndedAt() && member == d ? null : stamped;
                    }
                }
                break;
            case CANADIAN_ERODS:
                d.sentLogRequests.add(r.getCanadianErods().toByteString());
                d.logSubmissions.add(submission(d, r.getCanadianErods().getFleetId(),
                        r.getCanadianErods().getStartLogDay(), r.getCanadianErods().getEndLogDay(), ""));
                break;
            case FMCSA_ERODS:
                d.sentLogRequests.add(r.getFmcsaErods().toByteString());
                d.logSubmissions.add(submission(d, r.getFmcsaErods().getFleetId(), r.getFmcsaErods().getStartLogDay(),
                        r.getFmcsaErods().getEndLogDay(), r.getFmcsaErods().getReplyToEmail()));
                break;
            case DAILY_LOG_SHARE:
                d.sentLogRequests.add(r.getDailyLogShare().toByteString());
                break;
            case FLEX_ENTRY_SYNC:
                d.deviceEntries.addAll(r.getFlexEntrySync().getEntryDataList());
                break;
            default:
                break;
        }
        return null;
    }

    /** The record of a sent log request that the submission history shows: sent now, to the web service or by e-mail. */
    private ByteString submission(Driver d, long fleetId, int startLogDay, int endLogDay, String replyToEmail) {
        byte[] id = new byte[16];
        random.nextBytes(id);
        return new Fields().put(1, ByteString.copyFrom(id)).putLong(2, d.personId).putLong(3, fleetId)
                .putLong(4, startLogDay).putLong(5, endLogDay).put(6, ByteString.copyFromUtf8(replyToEmail))
                .putLong(7, System.currentTimeMillis()).putEnum(8, TTProtocol.ErodsStatus.ES_SENT.getNumber())
                .toByteString();
    }

    /** A config replaces the one of its id; one with no id gets the next. */
    private static void keepConfig(Driver d, HosCycleSettings config) {
        long id = config.getId() != 0 ? config.getId() : d.hosSettingsConfigs.size() + 1;
        d.hosSettingsConfigs.put(id, HosCycleSettings.newBuilder(config).setId5(id).build());
    }

    private static void keep(Driver d, EventRecord event) {
        d.events.put(event.getEventId(), event);
        noteMissingLocation(d, event);
    }

    /** An accepted correction changes the driver's events and logs as its delta says; the next sync sends them. */
    private static void applyCorrection(Driver d, Suggestion correction) throws IOException {
        com.lorrorel.ttb.protocol.EventLogSync delta = com.lorrorel.ttb.protocol.EventLogSync.parseFrom(correction.getDelta());
        for (EventChangeMessage change : delta.getEventChangesList()) {
            if (change.getType() == TTProtocol.EventChangeType.DELETE_EVENT_CHANGE) {
                d.events.remove(change.getEvent().getEventId());
            } else {
                keep(d, change.getEvent());
            }
        }
        for (com.lorrorel.ttb.protocol.StatusChange change : delta.getDailyLogChangesList()) {
            d.dailyLogs.put(change.getAfterChange().getLogDay(), change.getAfterChange());
        }
    }

    /** A carrier keeps a log for each day it holds the driver's events for: a new one under the driver's latest log's time zone and cycle. */
    private static void makeLogs(Driver d) {
        DailyLog2 latest = null;
        for (DailyLog2 log : d.dailyLogs.values()) {
            latest = latest == null || log.getLogDay() > latest.getLogDay() ? log : latest;
        }
        for (EventRecord event : latest == null ? new ArrayList<EventRecord>() : d.events.values()) {
            int day = DailyLogUtils.logDayOf(event.getOccurredAt(), TimeZone.getTimeZone(latest.getTimezoneId()));
            if (!d.dailyLogs.containsKey(day)) {
                d.dailyLogs.put(day, DailyLog2.newBuilder().setLogDay2(day).setOwnerPersonId2(d.personId)
                        .setTimezoneId2(latest.getTimezoneId())
                        .setHosUs7DayCycleEnabled3(latest.getHosUs7DayCycleEnabled())
                        .setHosUs8DayCycleEnabled3(latest.getHosUs8DayCycleEnabled())
                        .setHosCanadianCycle1Enabled3(latest.getHosCanadianCycle1Enabled())
                        .setHosCanadianCycle2Enabled3(latest.getHosCanadianCycle2Enabled())
                        .setHosAlbertaCycleEnabled3(latest.getHosAlbertaCycleEnabled())
                        .setHosUs7DayCycleFlags3(latest.getHosUs7DayCycleFlags())
                        .setHosUs8DayCycleFlags3(latest.getHosUs8DayCycleFlags())
                        .setHosCanadianCycle1Flags3(latest.getHosCanadianCycle1Flags())
                        .setHosCanadianCycle2Flags3(latest.getHosCanadianCycle2Flags())
                        .setHosAlbertaCycleFlags3(latest.getHosAlbertaCycleFlags()).build());
            }
        }
    }

    /**
     * The driver's events with the carrier's cycle-reset marks: each run of off duty and sleeper berth that an on-duty
     * status ends and that is as long as the reset of the cycle of the driver's log for the day it ends (34 h, 36 h on
     * Canada's cycle 1, 72 h on its cycle 2) has its start and end marked on its events; no other event is marked.
     */
    private static List<EventRecord> resetMarked(Driver d) throws IOException {
        List<EventRecord> events = new ArrayList<>(d.events.values());
        List<EventRecord> statuses = new ArrayList<>();
        for (int i = 0; i < events.size(); i++) {
            EventRecord e = events.get(i);
            if (DutyStatus.isDutyStatusEvent(e) && (e.hasCycleResetStartedAt() || e.hasCycleResetEndedAt())) {
                events.set(i, e = EventRecord.newBuilder(e).clearCycleResetStartedAt().clearCycleResetEndedAt().build());
            }
            if (DutyStatus.isDutyStatusEvent(e) && !DailyLogValidator.isIgnoredSubtype(e.getEventSubtype())) {
                statuses.add(e);
            }
        }
        statuses.sort(DailyLogValidator.BY_TIME);
        int runStart = -1;
        for (int i = 0; i < statuses.size(); i++) {
            boolean onDuty = DutyStatus.fromEvent(statuses.get(i)).isOnDuty();
            if (!onDuty && runStart < 0) {
                runStart = i;
            } else if (onDuty && runStart >= 0) {
                long start = statuses.get(runStart).getOccurredAt();
                long end = statuses.get(i).getOccurredAt();
                if (end - start >= resetMillis(d, end)) {
                    for (EventRecord rest : statuses.subList(runStart, i)) {
                        events.set(events.indexOf(rest), EventRecord.newBuilder(rest).setCycleResetStartedAt(start)
                                .setCycleResetEndedAt(end).build());
                    }
                }
                runStart = -1;
            }
        }
        return events;
    }

    /** The rest that restarts the cycle of the driver's log for the day of the time, or of the person's cycle before any log. */
    private static long resetMillis(Driver d, long at) throws IOException {
        DutyRuleSet rules = new DutyRuleSet(PersonRegistration.newBuilder().mergeFrom(d.person).buildPartial());
        for (DailyLog2 log : d.dailyLogs.values()) {
            if (log.getLogDay() == DailyLogUtils.logDayOf(at, TimeZone.getTimeZone(log.getTimezoneId()))) {
                rules = new DutyRuleSet(log);
            }
        }
        switch (DutyCycle.forRuleSet(rules)) {
            case CANADIAN_SOUTH_OF_60_CYCLE_1:
            case CANADIAN_NORTH_OF_60_CYCLE_1:
                return 36 * 3600_000L;
            case CANADIAN_SOUTH_OF_60_CYCLE_2:
            case CANADIAN_NORTH_OF_60_CYCLE_2:
                return 72 * 3600_000L;
            default:
                return 34 * 3600_000L;
        }
    }

    /** Each list goes back with its digest when the app's digest for it differs. */
    private ByteString sync(Driver d, SyncRequest2 request) throws IOException {
        Fields response = new Fields();
        makeLogs(d);
        list(response, 1, 2, request.getEventDigest(), resetMarked(d));
        response.put(4, person(d));
        list(response, 8, 9, request.getDailyLogDigest(), d.dailyLogs.values());
        list(response, 12, 13, request.getDvirDigest(), d.dvirs.values());
        list(response, 20, 21, request.getCorrectionDigest(), d.corrections.values());
        list(response, 45, 46, request.getUnassignedEventDigest(), d.unassignedEvents.values());
        list(response, 43, 44, request.getDataDiagnosticMalfunctionDigest(), dataDiagnostics(d));
        response.putLong(17, System.currentTimeMillis());
        list(response, 36, 37, request.getFuelReceiptDigest(), d.fuelReceipts.values());
        list(response, 47, 48, request.getInspectionScheduleDigest(), inspectionSchedules.values());
        list(response, 59, 60, request.getHosSettingsConfigListDigest(), d.hosSettingsConfigs.values());
        Fields fleet = new Fields();
        for (Driver member : drivers.values()) {
            fleet.put(1, new Fields().put(1, person(member)).put(2, membership(member)).toByteString());
        }
        response.put(22, digest(fleet.toByteString()));
        response.put(23, fleet.toByteString());
        response.put(29, disabledFeatureFlags());
        if (fleetName != null) {
            ByteString fleets = new Fields()
                    .put(1, new Fields().putLong(1, FLEET_ID).put(2, ByteString.copyFromUtf8(fleetName)).toByteString())
                    .toByteString();
            response.put(10, digest(fleets));
            response.put(11, fleets);
        }
        Fields submissions = new Fields();
        for (ByteString submission : d.logSubmissions) {
            submissions.put(1, submission);
        }
        response.put(55, digest(submissions.toByteString()));
        response.put(56, submissions.toByteString());
        if (usUserManualId != null) {
            response.put(54, usUserManualId);
        }
        for (Map.Entry<Long, List<ByteString>> conversation : d.conversations.entrySet()) {
            response.put(5, conversation(d, conversation.getKey(), conversation.getValue()));
        }
        if (d.teamDrivingSession != null) {
            response.put(58, d.teamDrivingSession);
            if (DriverSession.parseFrom(d.teamDrivingSession).hasEndedAt()) {
                d.teamDrivingSession = null;
            }
        }
        return response.toByteString();
    }

    /**
     * A duty event received with no location (no coordinates, no place name) opens a missing-data diagnostic of its
     * location element, tied to the event (its associated event id), on the event's truck and at its time.
     */
    private static void noteMissingLocation(Driver d, EventRecord event) {
        if (!DutyStatus.isDutyStatusEvent(event) || event.hasLatitudeE6() || event.hasLocationName()
                || d.missingLocations.containsKey(event.getEventId())) {
            return;
        }
        UUID id = UUID.randomUUID();
        EventRecord.EventRecordBuilder start = EventRecord.newBuilder()
                .setEventId(ByteString.copyFrom(ByteBuffer.allocate(16).putLong(id.getMostSignificantBits())
                        .putLong(id.getLeastSignificantBits()).array()))
                .setEventType(TTProtocol.EventType.ELD_DATA_DIAGNOSTIC.getNumber())
                .setEventSubtype("DATA_DIAGNOSTIC_START")
                .setOccurredAt(event.getOccurredAt())
                .setPersonId(event.getPersonId())
                .setAssociatedEventId(event.getEventId())
                .setContextualData(DataDiagnosticMalfunctionBits.withDiagnosticBits(
                        DataDiagnosticMalfunctionBits.encodeReason(DataDiagnosticMalfunctionBits.Reason.MISSING_DATA_ELEMENTS),
                        EventField.LOCATION_NAME.getMaskValue()))
                .setStatusMask(EventStatusMaskBits.withRecordStatus(0L, EventStatusMaskBits.RecordStatus.ACTIVE));
        if (event.hasTruckId()) {
            start.setTruckId(event.getTruckId());
        }
        d.missingLocations.put(event.getEventId(), start.build());
    }

    /** The driver's data diagnostics and malfunctions: those the app sent, and those the carrier opened. */
    private static List<EventRecord> dataDiagnostics(Driver d) {
        List<EventRecord> diagnostics = new ArrayList<>(d.missingLocations.values());
        for (EventRecord event : d.events.values()) {
            if (event.getEventType() == TTProtocol.EventType.ELD_DATA_DIAGNOSTIC.getNumber()
                    || event.getEventType() == TTProtocol.EventType.ELD_MALFUNCTION.getNumber()) {
                diagnostics.add(event);
            }
        }
        return diagnostics;
    }

    /** A conversation's snapshot: its sequence, the dispatcher having read all and the driver none, its messages. */
    private static ByteString conversation(Driver d, long conversationId, List<ByteString> messages) throws IOException {
        long seq = messages.size();
        long dispatcherId = ChatMessage.parseFrom(messages.get(0)).getSenderPersonId();
        Fields snapshot = new Fields().put(1, new Fields().putLong(1, conversationId).putLong(2, seq).toByteString())
                .put(2, new Fields().putLong(1, dispatcherId).putLong(2, FLEET_ID).putLong(3, seq).putLong(4, seq)
                        .toByteString())
                .put(2, new Fields().putLong(1, d.personId).putLong(2, FLEET_ID).putLong(3, seq).putLong(4, 0)
                        .toByteString());
        for (ByteString message : messages) {
            snapshot.put(3, message);
        }
        return snapshot.toByteString();
    }

    private static void list(Fields response, int digestField, int listField, ByteString known,
            Collection<? extends MessageLite> items) {
        Fields list = new Fields();
        for (MessageLite item : items) {
            list.put(1, item.toByteString());
        }
        ByteString digest = digest(list.toByteString());
        response.put(digestField, digest);
        if (!digest.equals(known)) {
            response.put(listField, list.toByteString());
        }
    }

    private static ByteString digest(ByteString data) {
        try {
            return ByteString.copyFrom(MessageDigest.getInstance("SHA-256").digest(data.toByteArray()));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first length-delimited field of that number in a message. */
    private static ByteString field(ByteString message, int number) throws IOException {
        CodedInputStream in = message.newCodedInput();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag >>> 3 == number) {
                return in.readBytes();
            }
            in.skipField(tag);
        }
        return ByteString.EMPTY;
    }

    /** A message written field by field. */
    private static final class Fields {
        private final ByteString.Output bytes = ByteString.newOutput();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Fields put(int number, ByteString value) {
            try {
                out.writeBytes(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Fields putLong(int number, long value) {
            try {
                out.writeInt64(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Fields putEnum(int number, int value) {
            try {
                out.writeEnum(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        ByteString toByteString() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteString();
        }

        byte[] toByteArray() {
            return toByteString().toByteArray();
        }
    }
}
