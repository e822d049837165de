/*
 * Drives whole firmware updates through ProtocoloBootloader against a local simulated firmware API
 * and a simulated panel, and checks the Intel HEX, decryption and version helpers on their own.
 * Before each test builds a protocol, a fresh API is started on a free port and firmwareApi.url is
 * pointed at it. The inner listener hands every frame to the panel on one worker thread and feeds
 * the panel's reply back into tratarResposta. One latch is released by success, error, exception
 * or a no-update answer, so atualizar can wait for the end; the test then inspects recorded
 * errors, panel commands, flash and the API's requests.
 */
package br.com.brisaro.protocoloBootloader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.brisaro.protocoloBootloader.enums.Remetente;
import br.com.brisaro.protocoloBootloader.intelHex.IntelHexAnalisador;
import br.com.brisaro.protocoloBootloader.intelHex.IntelHexException;
import br.com.brisaro.protocoloBootloader.intelHex.InterpretadorArquivoHex;
import br.com.brisaro.protocoloBootloader.intelHex.OuvinteDeDados;
import br.com.brisaro.protocoloBootloader.util.Util;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.firmwareapi.ApiFirmwareSimulada;
import standin.painel.PainelSimulado;

/**
 * The bootloader library against the firmware-API stand-in and the bootloader side of the panel
 * stand-in: cloud query, download, decrypt, MD5, Intel HEX, erase/pages/verify/play with retries.
 */
class ProtocoloBootloaderTest {

    /**
     * The basedir property wins when set; otherwise the folder is taken two levels up from the
     * working directory, and toAbsolutePath fixes it to that directory at class load.
     */
    static final Path FIRMWARES = Paths.get(System.getProperty("basedir", "../.."), "stubs/firmware-api/firmwares").toAbsolutePath();

    private ApiFirmwareSimulada api;
    private PainelSimulado painel;
    /**
     * A single thread runs panel replies one at a time, in send order, and after enviarComando has
     * returned. JUnit makes a new test instance per test by default, so each test gets its own
     * executor, which parar shuts down.
     */
    private final ExecutorService linha = Executors.newSingleThreadExecutor();

    /** Plays the program's side: frames go to the panel stand-in, its replies come back to the protocol. */
    class Ouvinte implements BootloaderListener {
        ProtocoloBootloader protocolo;
        /**
         * The count is 1, so the first terminal callback releases the wait; later countDown calls,
         * such as an exception after an error, change nothing.
         */
        final CountDownLatch fim = new CountDownLatch(1);
        final List<String> erros = new ArrayList<>();
        String novaVersao;
        String notas;
        boolean sucesso;
        long ultimaPagina;
        /**
         * Volatile because it is written on whatever thread the protocol sends from and read on
         * the worker thread in respostaAtrasadaDepoisDoErroDeApagarEhIgnorada.
         */
        volatile byte[] ultimoQuadro;

        @Override
        public void atualizarDados(String nome, String versaoAtual, String novaVersao, Boolean atualizar, Integer criticidade, Integer tempo, String notas) {
            this.novaVersao = novaVersao;
            this.notas = notas;
            // With an update on offer the session goes on into the bootloader; otherwise it ends
            // here without a frame reaching the panel, which centralAtualizadaNaoRecebeNada relies
            // on.
            if (atualizar) {
                protocolo.iniciarBootloader();
            } else {
                fim.countDown();
            }
        }

        @Override
        public void enviarComando(byte[] quadro) {
            ultimoQuadro = quadro;
            linha.submit(() -> {
                byte[] resposta = painel.processarQuadro(quadro, false);
                // A null reply is not passed on, so nothing moves the session forward from this
                // frame.
                if (resposta != null) {
                    try {
                        protocolo.tratarResposta(resposta);
                    } catch (Exception e) {
                        erros.add(e.toString());
                        fim.countDown();
                    }
                }
            });
        }

        @Override
        public void statusEnvioDePagina(long paginasEnviadas, long totalDePaginas) {
            ultimaPagina = paginasEnviadas;
        }

        @Override
        public void sucesso() {
            sucesso = true;
            fim.countDown();
        }

        @Override
        public void erro(String mensagem) {
            erros.add(mensagem);
            fim.countDown();
        }

        @Override
        public void exception(Throwable throwable) {
            erros.add(throwable.toString());
            fim.countDown();
        }
    }

    @BeforeEach
    void iniciar() throws Exception {
        api = new ApiFirmwareSimulada(FIRMWARES);
        // Port 0 takes a free port; getUrlBase then carries the real one.
        api.iniciar(0);
        System.setProperty("firmwareApi.url", api.getUrlBase());
        // The panel starts at version 6.8, one step below the 6.9.0 the API offers for the
        // production stage.
        painel = new PainelSimulado("Active32Duo", 123456L, "1234", "6.8");
    }

    @AfterEach
    void parar() {
        api.parar();
        linha.shutdownNow();
    }

    private Ouvinte atualizar(String keyBeta) throws Exception {
        Ouvinte ouvinte = new Ouvinte();
        // The model bytes {0, 0xA0} reach the API as "00A0", as the first test checks.
        ouvinte.protocolo = new ProtocoloBootloader(new byte[]{0, (byte) 0xA0}, "6.8.0", "123456", "1.0", Remetente.PROG_DESKTOP, keyBeta);
        ouvinte.protocolo.registrarBootloaderListener(ouvinte);
        ouvinte.protocolo.iniciarProtocolo();
        // await returns false after 20 seconds without a terminal callback, which fails the test
        // instead of hanging it.
        assertTrue(ouvinte.fim.await(20, TimeUnit.SECONDS), "atualização não terminou");
        return ouvinte;
    }

    @Test
    void atualizaCentralComRetentativasDeApagarEPagina() throws Exception {
        // One refused erase and two refused pages must be absorbed by retries, as the expected
        // command list below shows.
        painel.getBootloader().setFalhasApagar(1);
        painel.getBootloader().setFalhasPagina(2);

        Ouvinte ouvinte = atualizar("");

        assertEquals(List.of(), ouvinte.erros);
        assertTrue(ouvinte.sucesso);
        assertEquals("6.9.0", ouvinte.novaVersao);
        assertTrue(ouvinte.notas.contains("\n- Correções de comunicação"), ouvinte.notas);
        assertEquals("6.9", painel.getVersao());
        // C1, C2 refused once, C2, first page refused twice, the pages with data (0x800 and 0xC00), verify, play
        assertEquals(Arrays.asList(0xC1, 0xC2, 0xC2, 0xC3, 0xC3, 0xC3, 0xC3, 0xC4, 0xC5), painel.getBootloader().getComandosRecebidos());
        byte[] flash = painel.getBootloader().getFlash();
        assertArrayEquals(new byte[]{6, 9, 0, 0x11, 0x18}, Arrays.copyOf(flash, 5));
        assertEquals((byte) 0x33, flash[0x400]);
        assertEquals((byte) 0xFF, flash[0x100]);
        ApiFirmwareSimulada.Requisicao req = api.getRequisicoes().get(0);
        assertEquals("/producao/firmware", req.caminho);
        assertEquals("API_KEY_PLACEHOLDER", req.apiKey);
        assertEquals("00A0", req.corpo.get("modelo"));
        assertEquals("6.8.0", req.corpo.get("versaoAtualFirmware"));
        assertEquals("prog_desk", req.corpo.get("remetente"));
        assertEquals("123456", req.corpo.get("numeroSerie"));
    }

    @Test
    void chaveBetaRecebeFirmwareBeta() throws Exception {
        Ouvinte ouvinte = atualizar("BEEF12345");

        assertTrue(ouvinte.sucesso, ouvinte.erros.toString());
        assertEquals("6.9.1", ouvinte.novaVersao);
        assertEquals("6.9b1", painel.getVersao());
    }

    @Test
    void apagarRecusadoAlemDasTentativasEhErro() throws Exception {
        // One refused erase is retried (first test); four exhaust the retries, so the update ends
        // in the erase error and the panel keeps 6.8.
        painel.getBootloader().setFalhasApagar(4);

        Ouvinte ouvinte = atualizar("");

        assertEquals(List.of("Erro ao apagar memória"), ouvinte.erros);
        assertEquals("6.8", painel.getVersao());
    }

    @Test
    void respostaAtrasadaDepoisDoErroDeApagarEhIgnorada() throws Exception {
        // Five refusals give one more refused erase than the four of the test above, so the panel
        // still refuses when the last erase frame is replayed below.
        painel.getBootloader().setFalhasApagar(5);
        Ouvinte ouvinte = atualizar("");

        // the panel answers the last erase request once more, late: the session already ended in error;
        // the reply comes on the same line as the others, after the error was handled
        linha.submit(() -> {
            // Runs on the same worker thread as every other reply, so it is handled strictly after
            // the error; get then waits for it and rethrows any exception from tratarResposta,
            // failing the test. The callable form returns null so the checked exception may pass.
            ouvinte.protocolo.tratarResposta(painel.processarQuadro(ouvinte.ultimoQuadro, false));
            return null;
        }).get(10, TimeUnit.SECONDS);

        assertEquals(List.of("Erro ao apagar memória"), ouvinte.erros);
    }

    @Test
    void versaoComMenorDeDoisDigitosEhMaisNova() {
        // Parts compare as numbers: 10 > 5 although "10" sorts before "5" as text, and 6.4.1 stays
        // below 6.5.
        assertTrue(Util.getUtil().validarVersaoMinimaCentral("6.10.0", "6.5"));
        assertFalse(Util.getUtil().validarVersaoMinimaCentral("6.4.1", "6.5"));
    }

    @Test
    void centralAtualizadaNaoRecebeNada() throws Exception {
        // Replaces the panel from iniciar with one already at 6.9, before the protocol exists; the
        // protocol reports 6.9.0, so the API answers with no update and atualizarDados releases
        // the latch.
        painel = new PainelSimulado("Active32Duo", 123456L, "1234", "6.9");
        Ouvinte ouvinte = new Ouvinte();
        ouvinte.protocolo = new ProtocoloBootloader(new byte[]{0, (byte) 0xA0}, "6.9.0", "123456", "1.0", Remetente.PROG_DESKTOP, "");
        ouvinte.protocolo.registrarBootloaderListener(ouvinte);
        ouvinte.protocolo.iniciarProtocolo();

        assertTrue(ouvinte.fim.await(10, TimeUnit.SECONDS));
        assertFalse(ouvinte.sucesso);
        assertTrue(painel.getBootloader().getComandosRecebidos().isEmpty());
    }

    @Test
    void registrosIntelHexComBaseEChecksum() throws Exception {
        // Checksum of the second record: 0x04+0x00+0x10+0x00+0x01+0x02+0x03+0x04 = 0x1E, and 0x100
        // − 0x1E = 0xE2. Type 04 with 0x0001 puts 0x0010 at 0x10010; type 02 with 0x1000 gives
        // 0x1000 × 16 = 0x10000, so 0x0008 becomes 0x10008. The record after the end record is
        // never read.
        String hex = ":020000040001F9\n:0400100001020304E2\n:020000021000EC\n:02000800AABB91\n:00000001FF\n:0400200005060708C2\n";
        List<String> lidos = new ArrayList<>();
        // A one-element array, since the anonymous listener can only capture an effectively final
        // local.
        boolean[] eof = {false};
        IntelHexAnalisador analisador = new IntelHexAnalisador(new ByteArrayInputStream(hex.getBytes(StandardCharsets.US_ASCII)));
        analisador.setOuvinteDeDados(new OuvinteDeDados() {
            @Override
            public void dado(long endereco, byte[] dados) {
                lidos.add(Long.toHexString(endereco) + ":" + Util.getUtil().converterArrayBytesEmHex(dados).trim());
            }

            @Override
            public void eof() {
                eof[0] = true;
            }
        });
        analisador.iniciarAnalise();

        // 04 sets base 0x10000; 02 sets base 0x1000 << 4; nothing is read after the end record
        assertEquals(List.of("10010:01 02 03 04", "10008:AA BB"), lidos);
        assertTrue(eof[0]);

        // The same record with its checksum one higher (E3 instead of E2) must make iniciarAnalise
        // throw.
        IntelHexAnalisador ruim = new IntelHexAnalisador(new ByteArrayInputStream(":0400100001020304E3\n".getBytes(StandardCharsets.US_ASCII)));
        assertThrows(IntelHexException.class, ruim::iniciarAnalise);
    }

    @Test
    void arquivoHexComRegistroRuimNaoDaDadosParciais() throws Exception {
        Path hex = Files.createTempFile("firmware", ".hex");
        // The first record is valid; the second should end in C2 (0x04+0x20+0x05+0x06+0x07+0x08 =
        // 0x3E, 0x100 − 0x3E = 0xC2), so C3 is bad.
        Files.writeString(hex, ":0400100001020304E2\n:0400200005060708C3\n:00000001FF\n");
        InterpretadorArquivoHex interpretador = new InterpretadorArquivoHex();
        interpretador.interpretarArquivoHex(hex.toString());
        // The bounds are 4-byte big-endian addresses 0x10 and 0x30. The test expects false, so the
        // first record's valid bytes alone are not accepted for sending.
        assertFalse(interpretador.organizarDadosParaEnvio(new byte[]{0, 0, 0, 0x10}, new byte[]{0, 0, 0, 0x30}));
    }

    @Test
    void descriptografaEConfereMd5() throws Exception {
        byte[] hex = Files.readAllBytes(FIRMWARES.resolve("producao/firmware_6.9.0.hex"));
        Path cifrado = Files.createTempFile("firmware", ".bin");
        // Encrypted by the simulated API's own routine, so the decryption below is tested against
        // the same format the download serves.
        Files.write(cifrado, ApiFirmwareSimulada.criptografar(hex));

        InterpretadorArquivoHex interpretador = new InterpretadorArquivoHex();
        assertTrue(interpretador.descriptografarArquivo(cifrado.toString()));
        // Decryption writes the plain bytes to the file named by Util.ARQUIVO_HEX, which must
        // equal the original HEX byte for byte.
        assertArrayEquals(hex, Files.readAllBytes(Paths.get(Util.ARQUIVO_HEX)));
        assertTrue(interpretador.calcularMD5(ApiFirmwareSimulada.md5(hex)));
        assertFalse(interpretador.calcularMD5("00000000000000000000000000000000"));

        // another key gives no plain file with the right MD5, and without the key setting nothing is decrypted
        String chave = System.getProperty("protocoloBootloader.chaveArquivo");
        System.setProperty("protocoloBootloader.chaveArquivo", "outra chave");
        try {
            // A wrong key may fail in decryption or yield other bytes; the && skips the MD5 check
            // when decryption already returned false, and either outcome gives false.
            assertFalse(interpretador.descriptografarArquivo(cifrado.toString()) && interpretador.calcularMD5(ApiFirmwareSimulada.md5(hex)));
            System.clearProperty("protocoloBootloader.chaveArquivo");
            // With the setting removed the library is expected to decrypt nothing, whereas
            // criptografar falls back to a default text.
            assertFalse(interpretador.descriptografarArquivo(cifrado.toString()));
        } finally {
            System.setProperty("protocoloBootloader.chaveArquivo", chave);
        }
    }

    @Test
    void escolhaDesktopNestaJvm() {
        // This JVM takes the desktop branch, so the plain file has a fixed local name and the
        // Android path is empty.
        assertTrue(Util.DESKTOP);
        assertEquals("update_properties.hex", Util.ARQUIVO_HEX);
        assertEquals("", Util.CAMINHO_ARQUIVOS_ANDROID);
    }
}
