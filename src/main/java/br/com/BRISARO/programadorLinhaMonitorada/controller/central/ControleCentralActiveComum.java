/*
 * Holds the members shared by several Active panel controllers: saving and loading the panel's
 * programming matrix as XML, storing the panel record, opening the monitoring screen, and stubs
 * that reject unsupported commands. The modelo given to the constructor picks the folder the file
 * dialogs open in and is passed to ManipuladorDeArquivos, which reads and writes the layout for
 * that model. The central field is the panel whose E2Prom matrix is saved or replaced, whose
 * client name is changed and whose connection flags the monitoring step checks.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.UtilMensagens;
import br.com.BRISARO.programadorLinhaMonitorada.arquivo.ManipuladorDeArquivos;
import br.com.BRISARO.programadorLinhaMonitorada.controller.ControleBarraDeProgresso;
import br.com.BRISARO.programadorLinhaMonitorada.controller.IControleDiagnostico;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosBarramento.IControleAddDispositivoBarramento;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio.IControleAddDispositivosSemFio;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumMeioDeConexao;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Part shared by the Active 20 Ultra, Active 8 Ultra and Active 20 Ethernet controllers: the
 * members that do not touch the model's own view or memory service. The model's EnumCentrais
 * value picks the file folder and the file layout.
 */
public abstract class ControleCentralActiveComum extends ControleCentral implements IControleCentral {

    /**
     * Nothing in this class assigns the panel, so it must be set before salvarProgramacao,
     * abrirArquivo, atualizaNomeDoCliente or abrirTelaMonitorar run.
     */
    protected Central central;
    /**
     * Connection medium handed to the monitoring screen and the communication service; it is
     * package-private and not assigned here, so getMeioDeConexao returns whatever a subclass or
     * same-package code stored, or null.
     */
    EnumMeioDeConexao meioDeConexao;
    protected final Map<String, String> parametros;
    protected ControleBarraDeProgresso controleBarraDeProgresso;
    protected IControleDiagnostico controleDiagnostico;
    /**
     * Fixed at construction; its getNomeClasse names the file folder and the default file suffix,
     * and the value itself goes to ManipuladorDeArquivos for every save and load.
     */
    private final EnumCentrais modelo;

    protected ControleCentralActiveComum(Object parametros, EnumCentrais modelo) {
        // Unchecked cast: a non-Map argument fails here with ClassCastException, but a Map with
        // other key or value types passes and fails only where an entry is read as a String; null
        // is accepted.
        this.parametros = (Map<String, String>) parametros;
        this.modelo = modelo;
    }

    @Override
    public Central getCentral() {
        return central;
    }

    @Override
    public void cancelaComando() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public ControleBarraDeProgresso getControleBarraDeProgresso() {
        return this.controleBarraDeProgresso;
    }

    /**
     * Returns true exactly when a save was handed to ManipuladorDeArquivos, and false for an
     * incompatible model, a cancelled or closed chooser, or a refused overwrite; the flag says
     * nothing about whether the write succeeded.
     */
    @Override
    public boolean salvarProgramacao(String nomeDoArquivoSemExtensao) {
        boolean deveContinuar = true;
        if (central.isModeloCompativel()) {
            String mensagem = "Já existe um arquivo com este nome. O arquivo será substituido. Deseja substituir o arquivo existente?";
            File arquivo;
            JFileChooser chooser = new JFileChooser();
            chooser.setAcceptAllFileFilterUsed(false);
            FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
            chooser.addChoosableFileFilter(filter);
            // The suggested target is the model folder plus the name with an underscore and the
            // model's class name appended, so the name loja becomes loja_ followed by that class
            // name; the chooser adds no extension.
            String local = "C://ExemploAlarmes//ProgramadorLinhaMonitorada//" + modelo.getNomeClasse() + "//" + nomeDoArquivoSemExtensao + "_" + modelo.getNomeClasse();
            File arquivoSalvar = new File(local);
            chooser.setCurrentDirectory(arquivoSalvar);
            chooser.setSelectedFile(arquivoSalvar);
            chooser.setDialogTitle("Selecione o arquivo");
            int returnVal = chooser.showSaveDialog(chooser);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                arquivo = chooser.getSelectedFile();
                // Any name that contains .xml anywhere passes this test, not only names that end
                // in it.
                if (arquivo.getName().contains(".xml")) {
                    if (!arquivo.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), modelo);
                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        // With custom options the dialog returns the index of the chosen button,
                        // so OK at index 0 equals OK_OPTION (0); Cancel gives 1 and closing the
                        // window gives CLOSED_OPTION (-1), and both count as a refusal.
                        int confirmacao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        if (confirmacao == JOptionPane.OK_OPTION) {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), modelo);
                        } else {
                            deveContinuar = false;
                        }
                    }
                } else {
                    // For a name without .xml, the overwrite question is asked when that name with
                    // .xml appended already exists.
                    File arq_salvar = new File(arquivo.getPath() + ".xml");
                    if (!arq_salvar.exists()) {
                        ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), modelo);
                    } else {
                        Object[] opcoes = {"OK", "Cancelar"};
                        int confirmacao = JOptionPane.showOptionDialog(null, mensagem, "Salvar Arquivo", JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
                        if (confirmacao == JOptionPane.OK_OPTION) {
                            ManipuladorDeArquivos.getManipulador().salvaProgramacao(arquivo, this.getCentral().getE2Prom().getMatrizProgramacao(), modelo);
                        } else {
                            deveContinuar = false;
                        }
                    }
                }
            } else {
                deveContinuar = false;
            }
        } else {
            deveContinuar = false;
        }
        return deveContinuar;
    }

    /**
     * Loads a saved matrix over the panel's current one; cancelling the chooser leaves the matrix
     * untouched, and a missing or non-.xml file only shows a message.
     */
    @Override
    public void abrirArquivo() throws Exception {
        File arquivo;
        String local;
        JFileChooser chooser = new JFileChooser();
        local = "C://ExemploAlarmes//ProgramadorLinhaMonitorada//" + modelo.getNomeClasse() + "//"; 
        File arquivoSalvar = new File(local);
        chooser.setAcceptAllFileFilterUsed(false);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("XML file", "xml");
        // With the accept-all filter removed the list shows XML files, but a typed name can still
        // point anywhere, hence the existence and extension checks below.
        chooser.addChoosableFileFilter(filter);
        chooser.setCurrentDirectory(arquivoSalvar);
        int returnVal = chooser.showOpenDialog(getCentralView());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            arquivo = chooser.getSelectedFile();
            if (arquivo.exists()) {
                if (arquivo.getName().contains(".xml")) {
                    File arq_abrir = chooser.getSelectedFile();
                    // The whole matrix is replaced by what ManipuladorDeArquivos reads for this
                    // model; nothing here catches its failures, so they propagate to the caller.
                    this.central.getE2Prom().setMatrizProgramacao(ManipuladorDeArquivos.getManipulador().abrirArquivo(arq_abrir.getPath(), modelo));
                } else {
                    UtilMensagens.getUtil().mostraMensagem("Arquivo deve conter extensão .xml", "", getCentralView(), true);
                }
            } else {
                UtilMensagens.getUtil().mostraMensagem("Erro! Arquivo não existe", "", getCentralView(), true);
            }
        }
    }

    @Override
    public void criarCentral(Central central) throws Exception {
        // Salva a Central no banco de dados:
        try {
            // Looks the panel up by serial and takes the first returned entity; a serial of 0 on
            // that entity is the only condition for creating the record.
            Object entidade = ServiceLocator.getCentralService().readById(central.getSerial()).getEntidades().get(0);
            if (((Central) entidade).getSerial() == 0) {
                ServiceLocator.getCentralService().create(central);
            }

        } catch (Exception ex) {
            // Any failure of the lookup or the create is printed and logged here and not rethrown,
            // so the method returns normally even when nothing was stored.
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    @Override
    public void atualizaNomeDoCliente(String nomeCliente) {
        // Changes only the in-memory panel; nothing here writes the new name to the database.
        central.setNome_Cliente(nomeCliente);
    }

    /**
     * Like cancelaComando, the device status, device list, add-device controller, serial number
     * and wireless button methods throw UnsupportedOperationException on every call; a subclass
     * must override any of them it needs.
     */
    @Override
    public void receberStatusDispositivos() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void receberStatusDispositivosBarramento() throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void abrirTelaMonitorar(Central central, JFrame frame) throws Exception {
        // After the monitoring screen opens, the communication service is configured again for
        // this controller and its central, using the current connection medium. The keep-alive
        // stops while the monitor refresh runs and starts again back on the programming window.
        getComunicationService().pararThreadControladorKeepAlive();
        super.abrirTelaMonitorar(central, frame, meioDeConexao, parametros, this);
        getComunicationService().configurarComunicacaoService(meioDeConexao, this, null, getCentral());
        // If the panel is connected neither directly nor over Ethernet, the keep-alive stays
        // stopped from the first step.
        if (getCentral().isConectada() || getCentral().isConectadaViaEthernet()) {
            getComunicationService().iniciarThreadControladorKeepAlive();
        }
    }

    @Override
    public void atualizaDispositivosNaCentral(ArrayList dispositivos) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void atualizaDispositivosBarramentoNaCentral(ArrayList dispositivos) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public IControleDiagnostico getControleDiagnostico() {
        return controleDiagnostico;
    }

    @Override
    public IControleAddDispositivoBarramento getControleAddDispositivosBarramento() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setControleAddDispositivosSemFio(IControleAddDispositivosSemFio controleAddDispositivosSemFio) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void setControleAddDispositivosBarramento(IControleAddDispositivoBarramento controleAddDispositivosBarramento) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public IControleAddDispositivosSemFio getControleAddDispositivosSemFio() {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void solicitaNumSerieDispositivo(int indiceDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public void solicitaNumSerieDispositivoBarramento(int indiceDispositivo) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public EnumMeioDeConexao getMeioDeConexao() {
        return meioDeConexao;
    }

    @Override
    public void habilitaBotoesDeControlesDispositivosSemFio(boolean conectado) throws Exception {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
