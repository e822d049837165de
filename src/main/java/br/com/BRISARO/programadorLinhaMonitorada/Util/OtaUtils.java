/*
 * Holds the over-the-air update state of the alarm station as one shared object. It turns each
 * status reported for that state into a screen-ready message plus flags for the check button,
 * highlighted icon, loading indicator and update-notes button. Callers get the single instance
 * through getInstance and call one onOta handler per status received. Each handler overwrites the
 * status, message, flags and version fields, leaving only alreadyCheckedUpdate and hasUpdateConfig
 * alone, so the last handler called decides what is shown. Separately, requestApiGateway posts a
 * hex payload to the cloud gateway and returns its Output.
 */
package br.com.BRISARO.programadorLinhaMonitorada.Util;

import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.aws.nuvem.util.ApiVersion;
import br.com.brisaro.protocoloBootloader.nuvem.AWSApiGateway;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * OTA - STATUS
 * STATUS_WITHOUT_UPDATING - Sucesso (Equipamento Atualizado).
 * STATUS_SEARCHING_FOR_UPDATES - Sucesso (Buscando atualização).
 * STATUS_ERROR - Ocorreu um erro ao buscar atualização. Tente novamente em alguns segundos.
 * STATUS_UPDATING - Atualizando.
 * STATUS_NEW_VERSION_ALARM_STATION - Nova versão do firmware da central disponível.
 * STATUS_NEW_MANDATORY_VERSION_ALARM_STATION - Nova versão obrigatória do firmware da central disponível.
 * STATUS_NEW_VERSION_MODULE - Nova versão do módulo disponível.
 * STATUS_NEW_MANDATORY_VERSION_MODULE - Nova versão obrigatória do módulo disponível.
 * STATUS_BLOCKED_REMOTE_UPDATES - As atualizações remotas estão bloqueadas.
 * STATUS_NO_INTERNET_CONNECTION - Sem conexão com a internet.
 * STATUS_CLOUD_DISABLED - Nuvem desabilitada.
 * STATUS_GPRS_CONNECTION_NOT_SUPPORTED_FOR_UPDATE_REMOTE - Conexão GPRS sem suporte para atualização remota.
 * STATUS_ETH_MODULE_IMCOMPATIBLE - Módulo ethernet incompatível.

 Representa o status do controle OTA da central.
 */

public class OtaUtils {
    /**
     * Status codes reported for the OTA control, with meanings listed in the class comment; only
     * some of them have an entry in statusMessages.
     */
    public static final byte STATUS_WITHOUT_UPDATING = (byte) 0x00;
    public static final byte STATUS_SEARCHING_FOR_UPDATES = (byte) 0x01;
    public static final byte STATUS_ERROR = (byte) 0x02;
    public static final byte STATUS_UPDATING = (byte) 0x03;
    public static final byte STATUS_NEW_VERSION_ALARM_STATION = (byte) 0x04;
    public static final byte STATUS_NEW_MANDATORY_VERSION_ALARM_STATION = (byte) 0x05;
    public static final byte STATUS_NEW_VERSION_MODULE = (byte) 0x06;
    public static final byte STATUS_NEW_MANDATORY_VERSION_MODULE = (byte) 0x07;
    public static final byte STATUS_BLOCKED_REMOTE_UPDATES = (byte) 0x08;
    public static final byte STATUS_NO_INTERNET_CONNECTION = (byte) 0x09;
    public static final byte STATUS_CLOUD_DISABLED = (byte) 0x0A;
    public static final byte STATUS_GPRS_CONNECTION_NOT_SUPPORTED_FOR_UPDATE_REMOTE = (byte) 0x0B;
    public static final byte STATUS_ETH_MODULE_IMCOMPATIBLE = (byte) 0x0C;
    public static byte CMD_COMMAND_SEARCHING_UPDATES = (byte) 0x01;
    public static byte CMD_COMMAND_UPDATE_NOW = (byte) 0x02;
    public static byte CMD_COMMAND_SEARCHING_KEYBETA_UPDATE = (byte) 0x03;

    /**
     * Created lazily by getInstance, and every caller then shares its public fields.
     */
    private static OtaUtils instance;

    // Status já iniciado como busca por atualização.
    public byte status = STATUS_SEARCHING_FOR_UPDATES;
    /**
     * Matches the initial status and the text onOtaSearchingForUpdates sets, so a fresh instance
     * already shows the searching state.
     */
    public String statusOtaMsg = "Buscando...";
    public boolean isEnableCheckButton = false;
    public boolean showIconHighlighted = false;
    public boolean isToShowLoadingIndicator = true;
    public boolean isToShowSeeUpdateNotesButton = false;
    /**
     * No handler below changes this; it only decides, in onOtaWithoutUpdating, whether the check
     * button is enabled.
     */
    public boolean alreadyCheckedUpdate = false;
    public boolean isMandatoryUpdate = false;
    public boolean hasUpdateConfig = false;
    public String currentFirmwareVersion = "";
    public String model = "";
    public String currentHardwareVersion = "";
    public String newFirmwareVersion = "";

    private OtaUtils(){}

    /**
     * Synchronized so two threads calling at the same time cannot each create an instance.
     */
    public static synchronized OtaUtils getInstance() {
        if (instance == null) {
            instance = new OtaUtils();
        }
        return instance;
    }

    /**
     * Messages for the statuses that carry no version data, in a LinkedHashMap filled by an
     * instance initializer and keyed by boxed Byte, so the byte constants autobox both on put and
     * on lookup. STATUS_WITHOUT_UPDATING, STATUS_SEARCHING_FOR_UPDATES and the four new-version
     * codes have no entry here.
     */
    private final HashMap<Byte, String> statusMessages = new LinkedHashMap<Byte, String>(){{
        put(STATUS_UPDATING, "Atualizando...");
        put(STATUS_ERROR, "Ocorreu um erro ao buscar atualização. Tente novamente em alguns segundos.");
        put(STATUS_BLOCKED_REMOTE_UPDATES, "As atualizações remotas estão bloqueadas.");
        put(STATUS_NO_INTERNET_CONNECTION, "Sem conexão com a internet.");
        put(STATUS_CLOUD_DISABLED, "Nuvem desabilitada.");
        put(STATUS_GPRS_CONNECTION_NOT_SUPPORTED_FOR_UPDATE_REMOTE, "Conexão GPRS sem suporte para atualização remota.");
        put(STATUS_ETH_MODULE_IMCOMPATIBLE, "Módulo ethernet incompatível.");
    }};

    /**
     * The check button is enabled only while alreadyCheckedUpdate is false, so once a check has
     * been recorded the up-to-date state offers no new one. The version fields are cleared because
     * no update is pending.
     */
    public void onOtaWithoutUpdating() {
        status = STATUS_WITHOUT_UPDATING;
        statusOtaMsg = "A versão do equipamento está atualizada.";
        isEnableCheckButton = !alreadyCheckedUpdate;
        showIconHighlighted = false;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = false;
        isMandatoryUpdate = false;
        newFirmwareVersion = "";
        currentFirmwareVersion = "";
        model = "";
        currentHardwareVersion = "";
    }

    /**
     * Restores exactly the state a fresh instance starts with: loading indicator on, every button
     * and highlight off, and versions cleared.
     */
    public void onOtaSearchingForUpdates() {
        status = STATUS_SEARCHING_FOR_UPDATES;
        statusOtaMsg = "Buscando...";
        isEnableCheckButton = false;
        showIconHighlighted = false;
        isToShowLoadingIndicator = true;
        isToShowSeeUpdateNotesButton = false;
        isMandatoryUpdate = false;
        newFirmwareVersion = "";
        currentFirmwareVersion = "";
        model = "";
        currentHardwareVersion = "";
    }

    /**
     * Parameters arrive as new version, model, current firmware, then current hardware, an order
     * callers must keep since all are strings. %1$s places newFirmwareVersion in the message, so
     * 2.0.1 gives "A versão 2.0.1 foi encontrada", and a null prints as null.
     */
    public void onOtaNewVersionAlarmStation(String newFirmwareVersion, String model, String currentFirmwareVersion, String currentHardwareVersion) {
        status = STATUS_NEW_VERSION_ALARM_STATION;
        statusOtaMsg = String.format("Há uma nova versão disponível. " +
                "A versão %1$s foi encontrada. Recomendamos sempre manter a sua central atualizada.", newFirmwareVersion);
        isEnableCheckButton = true;
        showIconHighlighted = true;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = true;
        isMandatoryUpdate = false;
        this.newFirmwareVersion = newFirmwareVersion;
        this.currentFirmwareVersion = currentFirmwareVersion;
        this.model = model;
        this.currentHardwareVersion = currentHardwareVersion;
    }

    /**
     * Same flags, stored fields and message text as onOtaNewVersionAlarmStation. Only the status
     * code differs, and isMandatoryUpdate is set to true.
     */
    public void onOtaNewMandatoryVersionAlarmStation(String newFirmwareVersion, String model, String currentFirmwareVersion, String currentHardwareVersion) {
        status = STATUS_NEW_MANDATORY_VERSION_ALARM_STATION;
        statusOtaMsg = String.format("Há uma nova versão disponível. " +
                "A versão %1$s foi encontrada. Recomendamos sempre manter a sua central atualizada.", newFirmwareVersion);
        isEnableCheckButton = true;
        showIconHighlighted = true;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = true;
        isMandatoryUpdate = true;
        this.newFirmwareVersion = newFirmwareVersion;
        this.currentFirmwareVersion = currentFirmwareVersion;
        this.model = model;
        this.currentHardwareVersion = currentHardwareVersion;
    }

    /**
     * Module counterpart of the station handler, with the same flags and stored fields but a
     * message that names the module instead of the station.
     */
    public void onOtaNewVersionModule(String newFirmwareVersion, String model, String currentFirmwareVersion, String currentHardwareVersion) {
        status = STATUS_NEW_VERSION_MODULE;
        statusOtaMsg = String.format("Há uma nova versão do módulo disponível. " +
                "A versão %1$s foi encontrada. Recomendamos sempre manter o módulo atualizado.", newFirmwareVersion);
        isEnableCheckButton = true;
        showIconHighlighted = true;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = true;
        isMandatoryUpdate = false;
        this.newFirmwareVersion = newFirmwareVersion;
        this.currentFirmwareVersion = currentFirmwareVersion;
        this.model = model;
        this.currentHardwareVersion = currentHardwareVersion;
    }

    /**
     * Differs from onOtaNewVersionModule only in the status code and in isMandatoryUpdate being
     * true.
     */
    public void onOtaNewMandatoryVersionModule(String newFirmwareVersion, String model, String currentFirmwareVersion, String currentHardwareVersion) {
        status = STATUS_NEW_MANDATORY_VERSION_MODULE;
        statusOtaMsg = String.format("Há uma nova versão do módulo disponível. " +
                "A versão %1$s foi encontrada. Recomendamos sempre manter o módulo atualizado.", newFirmwareVersion);
        isEnableCheckButton = true;
        showIconHighlighted = true;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = true;
        isMandatoryUpdate = true;
        this.newFirmwareVersion = newFirmwareVersion;
        this.currentFirmwareVersion = currentFirmwareVersion;
        this.model = model;
        this.currentHardwareVersion = currentHardwareVersion;
    }

    /**
     * Stores any byte as the status, even one with no statusMessages entry, in which case the
     * message falls back to Estado inexistente. For example, STATUS_ERROR yields the retry
     * message. STATUS_NEW_VERSION_MODULE passed here yields the fallback and clears the version
     * fields, which the module handler would have kept.
     */
    public void onOtaGenericStatus(byte status) {
        this.status = status;
        this.statusOtaMsg = statusMessages.getOrDefault(this.status, "Estado inexistente");
        isEnableCheckButton = false;
        showIconHighlighted = false;
        isToShowLoadingIndicator = false;
        isToShowSeeUpdateNotesButton = false;
        isMandatoryUpdate = false;
        newFirmwareVersion = "";
        currentFirmwareVersion = "";
        model = "";
        currentHardwareVersion = "";
    }

    /**
     * dados must hold at least six strings, or indexing throws ArrayIndexOutOfBoundsException.
     * dados[0] is the payload as hex text, and dados[1] to dados[5] go to the gateway unchanged
     * and in order.
     */
    public Output requestApiGateway(String... dados) {
        // App versions containing beta in any letter case, such as 3.2-Beta, use the test API, and
        // every other version uses production.
        ApiVersion apiVersion = UtilConstanteGlobal.VERSAO_APP.toLowerCase().contains("beta") ? ApiVersion.TESTE : ApiVersion.PRODUCAO;
        AWSApiGateway apiGateway = new AWSApiGateway(apiVersion);

        // Brackets and spaces are stripped before conversion, so text such as [0A 1B] becomes
        // 0A1B.
        byte[] payloadBytes = Util.getUtil().converteHexStringToByteArray(
                dados[0]
                        .replaceAll("]","")
                        .replaceAll(" ","")
                        .replaceAll("\\[", "")
        );
        // The gateway result is cast to Output, so any other returned type raises
        // ClassCastException here.
        return (Output) apiGateway.getResultByPostInputBody(payloadBytes, dados[1], dados[2], dados[3], dados[4], dados[5]);
    }
}
