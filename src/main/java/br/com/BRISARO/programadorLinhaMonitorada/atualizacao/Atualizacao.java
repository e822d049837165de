/*
 * Checks for a newer version of this program and downloads its installer, either on a repeating
 * background loop through run or on demand. Each check tests for internet, reads the channel, asks
 * the cloud gateway whether an update exists, downloads the file, decrypts it into the update
 * folder, and keeps it only if its MD5 matches the returned checksum. Settings are read again on
 * every check and every sleep, so edits take effect on the next cycle. Failures are logged, and
 * dialogs about "nothing to do" or errors appear only for user requests.
 */
package br.com.BRISARO.programadorLinhaMonitorada.atualizacao;

import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilConstanteGlobal;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ArquivoUtil;
import br.com.brisaro.aws.nuvem.model.Output;
import br.com.brisaro.aws.nuvem.util.ApiVersion;
import br.com.brisaro.protocoloBootloader.enums.Produto;
import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.intelHex.Encrypt;
import br.com.brisaro.protocoloBootloader.nuvem.AWSApiGateway;
import br.com.brisaro.protocoloBootloader.nuvem.Nuvem;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import javax.swing.JOptionPane;

/**
 * Atualização do próprio software. A cada INTERVALO minutos (configurações de atualização: CANAL
 * Produção/Teste, TOKEN, INTERVALO) pergunta à API de firmware, no canal escolhido, se há versão do
 * programa mais nova que VERSAO_APP (produto genérico, remetente prog_desk); havendo, baixa o
 * instalador, descriptografa, confere o MD5 e o grava como SetupProgramadorLinhaMonitorada<versão>.exe
 * em PASTA_ATUALIZACAO_SW.
 */
public class Atualizacao implements Runnable {

    /**
     * Used, in minutes, when INTERVALO is missing, non-numeric or not positive.
     */
    private static final int INTERVALO_PADRAO = 60;

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            verificarAtualizacaoAgora(false);
            try {
                // For example, INTERVALO=15 sleeps 900000 ms. The long literal keeps large
                // intervals from overflowing int.
                Thread.sleep(intervaloMinutos() * 60_000L);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static int intervaloMinutos() {
        try {
            // A missing key comes back as "", which parseInt rejects, so it falls back to 60. A
            // value of "0" or "-5" also gives 60.
            int intervalo = Integer.parseInt(ArquivoUtil.getData(ArquivoUtil.ATUALIZACAO_FILE, "INTERVALO"));
            return intervalo > 0 ? intervalo : INTERVALO_PADRAO;
        } catch (NumberFormatException e) {
            return INTERVALO_PADRAO;
        }
    }

    /**
     * Verifica agora. Com requisicaoDoUsuario o resultado é sempre informado; na verificação
     * automática só uma versão nova é anunciada.
     */
    public static void verificarAtualizacaoAgora(boolean requisicaoDoUsuario) {
        try {
            if (!Nuvem.getNuvem().isInternetAvailable()) {
                if (requisicaoDoUsuario) {
                    JOptionPane.showMessageDialog(null, "Sem conexão com a internet", "Atualização", JOptionPane.WARNING_MESSAGE);
                }
                return;
            }
            // Only the exact text "Teste" selects the test API. Anything else, including an empty
            // value, selects production.
            ApiVersion apiVersion = "Teste".equals(ArquivoUtil.getData(ArquivoUtil.ATUALIZACAO_FILE, "CANAL")) ? ApiVersion.TESTE : ApiVersion.PRODUCAO;
            // The version sent has "beta" replaced by a dot. For example, "2.1beta3" becomes
            // "2.1.3".
            Output output = (Output) new AWSApiGateway(apiVersion).getResultByPostInputBody(
                    Produto.GENERICO.getCodigoModelo(), "0", "", UtilConstanteGlobal.VERSAO_APP.replaceAll("beta", "."),
                    Remetente.PROG_DESKTOP.getRemetente(), "");
            // A null answer or a null flag counts as no update.
            if (output == null || output.getAtualizar() == null || !output.getAtualizar()) {
                if (requisicaoDoUsuario) {
                    JOptionPane.showMessageDialog(null, "O software já está na versão mais recente", "Atualização", JOptionPane.INFORMATION_MESSAGE);
                }
                return;
            }
            File baixado = Nuvem.getNuvem().baixarArquivo(output.getUrl());
            if (baixado == null) {
                // Unlike the other outcomes, this warning is shown on automatic checks too.
                JOptionPane.showMessageDialog(null, "Problema ao baixar a atualização. Verifique conexão", "Atualização", JOptionPane.WARNING_MESSAGE);
                return;
            }
            new File(UtilConstanteGlobal.PASTA_ATUALIZACAO_SW).mkdirs();
            File setup = new File(UtilConstanteGlobal.PASTA_ATUALIZACAO_SW, "SetupProgramadorLinhaMonitorada" + output.getNovaVersaoFirmware() + ".exe");
            new Encrypt().iniciarDescriptografia(baixado.getPath(), setup.getPath());
            // The encrypted download is removed whether or not the checksum matches.
            baixado.delete();
            // The comparison is case-sensitive against lowercase hex. A null checksum never
            // matches, so the decrypted file is deleted.
            if (!md5(setup).equals(output.getChecksumArquivo())) {
                setup.delete();
                JOptionPane.showMessageDialog(null, "Arquivo de atualização não foi baixado corretamente", "Atualização", JOptionPane.WARNING_MESSAGE);
                return;
            }
            JOptionPane.showMessageDialog(null, "Nova versão " + output.getNovaVersaoFirmware() + " do software baixada em:\n" + setup.getPath()
                    + "\n\n" + (output.getNotas() == null ? "" : output.getNotas()), "Atualização", JOptionPane.INFORMATION_MESSAGE);
        } catch (Exception e) {
            new GeradorLog(e).salvarLogSemExibirMensagem();
            if (requisicaoDoUsuario) {
                JOptionPane.showMessageDialog(null, "Não foi possível verificar a atualização", "Atualização", JOptionPane.WARNING_MESSAGE);
            }
        }
    }

    private static String md5(File arquivo) throws Exception {
        StringBuilder sb = new StringBuilder();
        // The whole file is read into memory. Each byte becomes two lowercase hex digits, and
        // negative bytes wrap, so -1 gives "ff". The result is always 32 characters.
        for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(arquivo.toPath()))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
