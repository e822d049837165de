/*
 * Keeps the wireless sensors and remote controls stored in a ControleCentralActive20Bus memory
 * image. For each add, edit or removal it checks the serial against the range for its type and
 * finds a free slot when inserting. It then writes the zone, serial and learned-button bytes
 * through the memory access service, updates the programming panel's tables, and sends the page
 * with enviaPagina. tipoProduto is set by configuraTelaAddDispositivo and picks the sensor or
 * control branch in almost every method, so it must be set before insere, remover, atualiza or the
 * serial request run. Positions 1 to 32 hold sensors and 33 to 131 hold controls, and a slot whose
 * zone reads "255" is free. The central's own device list is kept in step by replacing the entry
 * that has the same memory position.
 */
package br.com.BRISARO.programadorLinhaMonitorada.controller.central.DispositivosSemFio;

import br.com.BRISARO.persistenciaBanco.pojo.Dispositivo;
import br.com.BRISARO.programadorLinhaMonitorada.Log.GeradorLog;
import br.com.BRISARO.programadorLinhaMonitorada.Util.Util;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.ControleCentralActive20Bus;
import br.com.BRISARO.programadorLinhaMonitorada.controller.central.IControleCentral;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.AddDispositivosSemFioActive20BusView;
import br.com.BRISARO.programadorLinhaMonitorada.view.Active20Bus.PanelProgramarDispositivosSemFioActive20Bus;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ControleAddDispositivosSemFioActive20Bus implements IControleAddDispositivosSemFio
{

    /**
     * Typed as the interface, but the constructor casts the argument to
     * ControleCentralActive20Bus, so any other IControleCentral implementation fails there with
     * ClassCastException.
     */
    private final IControleCentral central;
    private final PanelProgramarDispositivosSemFioActive20Bus painelProgramacao;
    private final AddDispositivosSemFioActive20BusView viewAddDispositivos;
    /**
     * Stays null until configuraTelaAddDispositivo runs, and every equalsIgnoreCase call or switch
     * on it throws NullPointerException before then.
     */
    private String tipoProduto;

    public final int COLUNA_ID_SENSORES = 5, QTDE_BYTES_COD_SERIAL = 4;
    public final int COLUNA_ID_CONTROLES = 5;
    /**
     * Sensors use memory positions 1 to 32, and controls use 33 up to ULTIMO_DISP_CONTROLE, which
     * is 32 + 99 = 131.
     */
    public static final int ULTIMO_DISP_SENSOR = 32;
    public static final int QTDE_DISP_CONTROLES = 99;
    public static final int ULTIMO_DISP_CONTROLE = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;

    /**
     * Same value as ULTIMO_DISP_CONTROLE, 131; retornaDispositivosDaMemoria reads every position
     * from 1 through this number.
     */
    public static final int NUM_MAX_DISPOSITIVOS = ULTIMO_DISP_SENSOR + QTDE_DISP_CONTROLES;
    /**
     * Passed to enviarProgramacao by enviaPagina on every send.
     */
    private final byte codigoPadrao = 0x08;
    /**
     * Serials are compared as unsigned 32-bit values held in a long, so a sensor serial passes
     * only when its top byte is 0xBF.
     */
    private final long inicioFaixaSerialSensor = 0xBF000000L;
    private final long fimFaixaSerialSensor = 0xBFFFFFFFL;
    /**
     * A control serial passes only when its top byte is 0xCF: the decimal serial 3472883712 is
     * 0xCF000000, so it passes as a control and fails as a sensor.
     */
    private final long inicioFaixaSerialControle = 0xCF000000L;
    private final long fimFaixaSerialControle = 0xCFFFFFFFL;
    /**
     * Set only through setaRX_atualizacaoDosDispositivos and read back by
     * recebeuAtualizacaoDosDispositivos.
     */
    private boolean atualizacaoRecebida = false;

    /**
     * Builds the add/edit dialog owned by the central's view, with this controller as its handler,
     * and puts it in sensor mode (configuraTela(1)) while tipoProduto is still null.
     */
    public ControleAddDispositivosSemFioActive20Bus(IControleCentral controleCentral, JPanel painel) throws Exception
    {
        central = (ControleCentralActive20Bus) controleCentral;
        painelProgramacao = (PanelProgramarDispositivosSemFioActive20Bus) painel;
        viewAddDispositivos = new AddDispositivosSemFioActive20BusView(central.getCentralView(), this, true);
        viewAddDispositivos.configuraTela(1);//padrão sensor        
    }

    public void setEditando(boolean editando)
    {
        viewAddDispositivos.setEditando(editando);
    }

    /**
     * Only "SENSOR" (mode 1) and "CONTROLE" (mode 2) change the dialog, compared without case; any
     * other type is stored but leaves the screen as it was.
     */
    public void configuraTelaAddDispositivo(String tipo) throws Exception
    {
        tipoProduto = tipo;
        if (tipoProduto.equalsIgnoreCase(DISP_SENSOR))
        {
            viewAddDispositivos.configuraTela(1);
        }
        if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
        {
            viewAddDispositivos.configuraTela(2);
        }
    }

    @Override
    public String tipoProdutoSelecionado()
    {
        return tipoProduto;
    }

    public boolean conectadoNaCentral()
    {
        return ((ControleCentralActive20Bus) central).centralConectada();
    }

    /**
     * Only the "atualizar" action requires a device and prefills the dialog with it; any other
     * action opens the dialog without calling setaParaAtualizar.
     */
    public void chamaTelaAddDispositivo(String acao, Dispositivo disp) throws Exception
    {
        if (disp == null && acao.equalsIgnoreCase("atualizar"))
        {
            JOptionPane.showMessageDialog(null, "Selecione um dispositivo para editar!");
        } else
        {
            if (acao.equalsIgnoreCase("atualizar"))
            {
                viewAddDispositivos.setaParaAtualizar(disp);
            }
            viewAddDispositivos.setVisible(true);
        }
    }

    /**
     * Runs only when the user picks "Sim" (option index 0). It removes each selected row from the
     * table for the current type and frees its memory slot, then sends the page once after the
     * loop.
     */
    public void remover(int[] linhas) throws Exception
    {
        Dispositivo dispositivo;
        if (linhas.length == 0)
        {
            JOptionPane.showMessageDialog(null, "Selecione um ou mais dispositivo(s) para remover!");
        } else
        {
            Object[] opcoes =
            {
                "Sim", "Não"
            };
            int opcao = JOptionPane.showOptionDialog(null, "Tem certeza que deseja remover?",
                    "Remover",
                    JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
            if (opcao == 0)
            {
                for (int i = 0; i < linhas.length; i++)
                {
                    if (tipoProduto.equalsIgnoreCase(DISP_SENSOR))
                    {
                        dispositivo = painelProgramacao.removeRegistroNaTabelaSensores(linhas[i]);
                        // Zone "255" marks the slot as free, so
                        // setaDispositivoNaMemoriaSensore_Controles writes 0xFF into its zone and
                        // serial bytes.
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
                    }
                    if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
                    {
                        dispositivo = painelProgramacao.removeRegistroNaTabelaControles(linhas[i]);
                        dispositivo.setZonaParticaoEndereco("255");
                        setaDispositivoNaMemoriaSensore_Controles(dispositivo, dispositivo.getPosicaoNaMemoria(), false);
                    }
                    // Each removal moves the later table rows up by one, so every index still
                    // pending is decreased by one. With rows {2,5}, row 2 goes first and 5 becomes
                    // 4, which is where the old row 5 now sits. The indices must be in ascending
                    // order for this to reach the chosen rows.
                    for (int j = i + 1; j < linhas.length; j++)
                    {
                        linhas[j] = linhas[j] - 1;
                    }
                }
                enviaPagina();
            }
        }
    }

    /**
     * Builds a new Dispositivo for each position from 1 to 131 from the memory service, so list
     * index i holds position i+1. Fields that memory does not hold (state, version, signal and so
     * on) are set to "?".
     */
    @Override
    public ArrayList<Dispositivo> retornaDispositivosDaMemoria() throws Exception
    {
        Dispositivo dispositivo;
        ArrayList listaDispositivos = new ArrayList();
        for (int i = 0, j = 1; j <= NUM_MAX_DISPOSITIVOS; j++)
        {
            dispositivo = new Dispositivo();
            // Removes any 'ÿ' characters from the serial and zone text before storing it.
            dispositivo.setNumSerie(ServiceLocator.getActive20BusAcessoMemoriaService().getNumeroDeSerialSensoresSemFioEControles(j).replace("ÿ", ""));
            dispositivo.setZonaParticaoEndereco(ServiceLocator.getActive20BusAcessoMemoriaService().getZonaSensoresSemFioEUserControles(j).replace("ÿ", ""));
            dispositivo.setBotoesAprendidos(ServiceLocator.getActive20BusAcessoMemoriaService().getBotoesAprendidosControles(j));
            dispositivo.setEstado("?");
            dispositivo.setVersao("?");
            dispositivo.setDescricao("?");
            dispositivo.setUltimaTransmissao("?");
            dispositivo.setBat_baixa("?");
            dispositivo.setSinal("?");
            dispositivo.setAC("?");
            dispositivo.setPosicaoNaMemoria(j);
            listaDispositivos.add(dispositivo);
            i++;
        }
        return listaDispositivos;
    }

    /**
     * Shows a message and returns false when the serial is out of range for the type, or when no
     * free slot of the right range exists. Otherwise it fills the description from the zone or
     * user name, adds the table row, writes the slot, sends the page and scrolls to the end. The
     * device count is refreshed on every path.
     */
    @Override
    public boolean insere(Dispositivo disp) throws Exception
    {
        boolean ok = true;
        if (validaNumSerie(disp.getNumSerie()))
        {
            // preenchePosicaoLivre leaves the position at 0 when no slot with zone "255" exists
            // from the type's first slot onward.
            int posicaoNaMemoria = preenchePosicaoLivre(disp).getPosicaoNaMemoria();
            if (tipoProduto.equalsIgnoreCase(DISP_SENSOR))
            {
                if (posicaoNaMemoria == 0 || posicaoNaMemoria > ULTIMO_DISP_SENSOR)
                {// é 0 se excedeu a capacidade
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    ok = false;
                } else //lugar na memória encontrado
                {
                    // Integer.parseInt on the zone text throws NumberFormatException for
                    // non-numeric text, and that exception reaches the caller.
                    disp.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    painelProgramacao.insereRegistroNatabelaSensores(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);
                    enviaPagina();
                    painelProgramacao.posicionaScrollSensoresNoFinal();
                }
            }
            if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
            {
                // A control must land in positions 33 to 131; a position of 32 or lower is a
                // sensor slot and is rejected the same way as a full memory.
                if (posicaoNaMemoria == 0 || posicaoNaMemoria <= ULTIMO_DISP_SENSOR || posicaoNaMemoria > ULTIMO_DISP_CONTROLE)
                {// é 0 se excedeu a capacidade
                    JOptionPane.showMessageDialog(null, "Atingido o máximo de dispositivos apreendidos!");
                    ok = false;
                } else //lugar na memória encontrado
                {
                    // A control bound to "Mestre" takes the master user's name, and any other zone
                    // is parsed as a user number.
                    if (disp.getZonaParticaoEndereco().equalsIgnoreCase("Mestre"))
                    {
                        disp.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuarioMestre());
                    } else
                    {
                        disp.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuario(Integer.parseInt(disp.getZonaParticaoEndereco())));
                    }

                    painelProgramacao.insereRegistroNatabelaControles(disp);
                    setaDispositivoNaMemoriaSensore_Controles(disp, posicaoNaMemoria, false);
                    enviaPagina();
                    painelProgramacao.posicionaScrollControlesNoFinal();
                }
            }

        } else
        {
            JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
            ok = false;
        }
        atualizaContagemDispositivos();
        return ok;
    }

    /**
     * Reads the whole memory again and scans from the type's first slot for the first zone equal
     * to "255". Because list index i is position i+1, the control start at index 32 is position
     * 33. For example, if positions 33 and 34 are used and 35 reads "255", index 34 matches and
     * the position becomes 35. For TECLADO the start equals the list size (131), so the loop never
     * runs and the position stays 0. The object passed in is changed and returned.
     */
    private Dispositivo preenchePosicaoLivre(Dispositivo dispositivo) throws Exception
    {
        ArrayList lista = retornaDispositivosDaMemoria();
        Dispositivo disp = null;
        // 0 is the "no free slot" result that insere checks.
        dispositivo.setPosicaoNaMemoria(0);
        int inicio = 0;
        if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
        {
            inicio = ULTIMO_DISP_SENSOR;
        }
        if (tipoProduto.equalsIgnoreCase(DISP_TECLADO))
        {
            inicio = ULTIMO_DISP_CONTROLE;
        }
        int j = inicio;
        for (int i = j; i < lista.size(); i++)
        {
            disp = (Dispositivo) lista.get(i);
            if (disp.getZonaParticaoEndereco().equalsIgnoreCase("255"))
            {
                j = i + 1;
                dispositivo.setEstado("?");
                dispositivo.setVersao("?");
                dispositivo.setDescricao("?");
                dispositivo.setUltimaTransmissao("?");
                dispositivo.setBat_baixa("?");
                dispositivo.setSinal("?");
                dispositivo.setAC("?");
                dispositivo.setPosicaoNaMemoria(j);
                break;
            }
        }
        return dispositivo;
    }

    /**
     * Keeps the memory position of dispAtual and overwrites its zone, serial and description, plus
     * the learned buttons for controls. It then rewrites that slot, updates the matching table row
     * and sends the page.
     */
    @Override
    public void atualiza(Dispositivo dispAtual, Dispositivo dispNovo) throws Exception
    {
        int posicaonaMemoria = dispAtual.getPosicaoNaMemoria();
        // Saved before setNumSerie so the table row, which still shows the old serial, can be
        // found.
        String numSerial = dispAtual.getNumSerie();
        dispAtual.setZonaParticaoEndereco(dispNovo.getZonaParticaoEndereco());
        dispAtual.setNumSerie(dispNovo.getNumSerie());
        if (tipoProduto.equalsIgnoreCase(DISP_SENSOR))
        {
            dispAtual.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeDaZona(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
            painelProgramacao.atualizaRegistroNaTabelaSensores(painelProgramacao.retornaLinhaDispositivoNaTabelaSensore(numSerial), dispAtual);
            setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaonaMemoria, false);
        }
        if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
        {
            if (dispAtual.getZonaParticaoEndereco().equalsIgnoreCase("Mestre"))
            {
                dispAtual.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuarioMestre());
                painelProgramacao.atualizaRegistroNaTabelaControles(painelProgramacao.retornaLinhaDispositivoNaTabelaControles(numSerial), dispAtual);
            } else
            {
                dispAtual.setDescricao(ServiceLocator.getActive20BusAcessoMemoriaService().getNomeUsuario(Integer.parseInt(dispAtual.getZonaParticaoEndereco())));
                painelProgramacao.atualizaRegistroNaTabelaControles(painelProgramacao.retornaLinhaDispositivoNaTabelaControles(numSerial), dispAtual);
            }
            // Only controls take the learned buttons from the new data; a sensor keeps those of
            // dispAtual.
            dispAtual.setBotoesAprendidos(dispNovo.getBotoesAprendidos());
            setaDispositivoNaMemoriaSensore_Controles(dispAtual, posicaonaMemoria, false);
        }
        enviaPagina();
    }

    /**
     * Writes one memory slot: a one-byte zone and the serial bytes, or 0xFF padding when the zone
     * is "255", then the learned buttons. When rxDadosDaAtualizacao is true, each write is
     * repeated into the comparison memory. Any exception is printed and logged, not rethrown, so
     * the slot may be left partly written and the central's list unchanged.
     */
    public void setaDispositivoNaMemoriaSensore_Controles(Dispositivo disp, int id, boolean rxDadosDaAtualizacao) throws Exception
    {
        byte[] hex;
        try
        {
            if (!disp.getZonaParticaoEndereco().equalsIgnoreCase("255"))
            {
                int zona;
                // A zone of master or unknown ("?") is stored as zone 0.
                if (disp.getZonaParticaoEndereco().contains("Mestre") || disp.getZonaParticaoEndereco().contains("?"))
                {
                    zona = 0;
                } else
                {
                    zona = Integer.parseInt(disp.getZonaParticaoEndereco());
                }
                // converteParaHex pads to two digits, so zone 7 becomes "07" and is written as one
                // byte.
                hex = Util.getUtil().converteHexStringToByteArray(converteParaHex(zona));
                ServiceLocator.getActive20BusAcessoMemoriaService().setZonaSensoresSemFioEUserControles(id, hex);
                if (rxDadosDaAtualizacao)
                {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(id, hex);
                }
                // The serial is parsed as decimal and written as big-endian hex bytes: 3472883712
                // becomes "cf000000", four bytes.
                long numSerial = Long.parseLong(disp.getNumSerie());
                hex = Util.getUtil().converteHexStringToByteArray(converteParaHex(numSerial));
                ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(id, hex);
                if (rxDadosDaAtualizacao)
                {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(id, hex);
                }

            } else
            {
                hex = new byte[1];
                hex[0] = (byte) 0xFF;
                ServiceLocator.getActive20BusAcessoMemoriaService().setZonaSensoresSemFioEUserControles(id, hex);
                if (rxDadosDaAtualizacao)
                {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setZonaSensoresSemFioEUserControlesNaMemoriaDeComparacao(id, hex);
                }
                // Four 0xFF bytes, the same width as QTDE_BYTES_COD_SERIAL.
                hex = new byte[4];
                for (int i = 0; i < hex.length; i++)
                {
                    hex[i] = (byte) 0xFF;
                }
                ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControles(id, hex);
                if (rxDadosDaAtualizacao)
                {
                    ServiceLocator.getActive20BusAcessoMemoriaService().setNumeroDeSerialSensoresSemFioEControlesNaMemoriaDeComparacao(id, hex);
                }
            }
            ServiceLocator.getActive20BusAcessoMemoriaService().setBotoesAprendidosControles(id, disp.getBotoesAprendidos());
            if (rxDadosDaAtualizacao)
            {
                ServiceLocator.getActive20BusAcessoMemoriaService().setBotoesAprendidosControlesNaMemoriaDeComparacao(id, disp.getBotoesAprendidos());
            }
            substituiDispositivoNaPosicao(disp, id);
        } catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Replaces each entry in the central's list whose memory position equals posicao with the
     * given object; when nothing matches, the list is left unchanged.
     */
    private void substituiDispositivoNaPosicao(Dispositivo dispositivo, int posicao) throws Exception
    {
        ArrayList dispositivos = central.getCentral().getDispositivos();
        for (int i = 0; i < dispositivos.size(); i++)
        {
            if (((Dispositivo) dispositivos.get(i)).getPosicaoNaMemoria() == posicao)
            {
                dispositivos.set(i, dispositivo);
            }
        }
    }

    /**
     * Reloads both tables from disps with the flag true and then recounts; errors are printed and
     * logged only.
     */
    @Override
    public void atualizaTabelasDipsSemFio_Sensores_controles(ArrayList<Dispositivo> disps) throws Exception
    {
        try
        {
            painelProgramacao.atualizaTabelasDispositivos(disps, true);
            atualizaContagemDispositivos();
        } catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    /**
     * Passing null sends the central's own current device list back to it.
     */
    public void atualizaTodosDispositivosNaCentral(ArrayList<Dispositivo> disps)
    {
        try
        {
            if (disps == null)
            {
                central.atualizaDispositivosNaCentral(central.getCentral().getDispositivos());
            } else
            {
                central.atualizaDispositivosNaCentral(disps);
            }
        } catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public boolean recebeuAtualizacaoDosDispositivos()
    {
        return atualizacaoRecebida;
    }

    @Override
    public void setaRX_atualizacaoDosDispositivos(boolean rx)
    {
        atualizacaoRecebida = rx;
    }

    /**
     * In edit mode it checks the serial range and refuses a serial already held by a different
     * row. Outside edit mode, a serial already in the table asks whether to update that row, and a
     * new serial goes to insere. It returns false on any rejection or refusal.
     */
    @Override
    public boolean insere_atualizaDispositivo(Dispositivo dispNovoNaTela, Dispositivo dispASerEditado, boolean editando) throws Exception
    {
        boolean ok = true;
        Dispositivo dispJaCadastrado = verificaDispositivoJaExisteNaTabela(dispNovoNaTela.getNumSerie());
        if (editando)
        {
            if (!validaNumSerie(dispNovoNaTela.getNumSerie()))
            {
                JOptionPane.showMessageDialog(null, "Número serial inválido! Verifique a digitação.");
                ok = false;
            } else if (dispJaCadastrado != null)// se o dispositivo a ser editado existe na tabela
            {
                // dispJaCadastrado was found by the same case-insensitive match, so the first test
                // is false. The update therefore runs only when the typed serial equals the edited
                // device's own serial.
                if (!dispNovoNaTela.getNumSerie().equalsIgnoreCase(dispJaCadastrado.getNumSerie()) || //se serial editado existe na tabela porém é diferente do sendo editado --> ambos devem ser iguais
                        dispNovoNaTela.getNumSerie().equalsIgnoreCase(dispASerEditado.getNumSerie())) // ou se o serial a ser editado é o mesmo que foi passado na tela, então: atualizaDispositivo
                {
                    atualiza(dispASerEditado, dispNovoNaTela);
                } else
                {
                    JOptionPane.showMessageDialog(null, "Serial informada já cadastrada! Verifique.");
                    ok = false;
                }
            } else// se o dispositivo a ser editado não existe na tabela, então: atualizaDispositivo
            {
                atualiza(dispASerEditado, dispNovoNaTela);
            }
        } else if (dispJaCadastrado != null)
        {
            Object[] opcoes =
            {
                "Sim", "Não"
            };
            int opcao = JOptionPane.showOptionDialog(null, "Dispositivo já existente! Deseja atualizar?",
                    "Atualizar",
                    JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null, opcoes, opcoes[0]);
            if (opcao == 0)
            {
                // The existing row is updated in place with the typed data, keeping its memory
                // position.
                atualiza(dispJaCadastrado, dispNovoNaTela);
            } else
            {
                ok = false;
            }
        } else
        {
            // The result of insere is passed on, so this path returns false when insere rejects
            // the device and shows its own message.
            if (!insere(dispNovoNaTela))
            {
                ok = false;
            }
        }
        return ok;
    }

    /**
     * Parses the serial as decimal, so empty or non-numeric text throws NumberFormatException.
     * Types other than SENSOR and CONTROLE always return false.
     */
    private boolean validaNumSerie(String numSerie)
    {
        boolean valido = false;
        long num = Long.parseLong(numSerie);
        if (tipoProduto.equalsIgnoreCase(DISP_SENSOR))
        {
            if (num >= inicioFaixaSerialSensor && num <= fimFaixaSerialSensor)
            {
                valido = true;
            }
        } else if (tipoProduto.equalsIgnoreCase(DISP_CONTROLE))
        {
            if (num >= inicioFaixaSerialControle && num <= fimFaixaSerialControle)
            {
                valido = true;
            }
        }
        return valido;
    }

    /**
     * Searches without case through the table rows of the current type and returns the first row
     * whose serial matches, or null.
     */
    @Override
    public Dispositivo verificaDispositivoJaExisteNaTabela(String text) throws Exception
    {
        Dispositivo dispositivo = null;
        Dispositivo dispNaTabela;
        ArrayList lista = painelProgramacao.itensNaTabela(tipoProduto);
        for (int i = 0; i < lista.size(); i++)
        {
            dispNaTabela = (Dispositivo) lista.get(i);
            if (dispNaTabela.getNumSerie().equalsIgnoreCase(text))
            {
                dispositivo = dispNaTabela;
                break;
            }
        }
        return dispositivo;
    }

    public void pedirStatusDispositivos()
    {
        try
        {
            central.receberStatusDispositivos();
        } catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    public ArrayList<Dispositivo> retornaDispositivosAtualizados() throws Exception
    {
        return central.getCentral().getDispositivos();
    }

    /**
     * Clears the central's device list by setting it to null.
     */
    public void limpaDispositivosNaCentral() throws Exception
    {
        central.getCentral().setDispositivos(null);
    }

    /**
     * Pads a single hex digit to two characters, so 10 gives "0a"; values of 256 or more give
     * three or more digits.
     */
    private String converteParaHex(int valor)
    {
        String strHex = Integer.toHexString(valor);
        if (strHex.length() == 1)
        {
            strHex = "0" + strHex;
        }
        return strHex;
    }

    /**
     * Pads to an even digit count so every byte has two digits: 0xBF00001 has seven digits and
     * becomes "0bf00001".
     */
    private String converteParaHex(long valor)
    {
        String strHex = Long.toHexString(valor);
        if (strHex.length() % 2 != 0)
        {
            strHex = "0" + strHex;
        }
        return strHex;
    }

    @Override
    public Dispositivo verificaDispositivoJaProgramadoComNumDaPGMduoSelecionado(String numPGM) throws Exception
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public String retornaTipoDisp(String numSerial) throws Exception
    {
        // Returns "?" for every serial.
        return "?";
    }

    @Override
    public void limparSelecaoTabelas()
    {
        try
        {
            painelProgramacao.limparSelecao();
        } catch (Exception ex)
        {
            new GeradorLog(ex).salvarLog();
            Logger.getLogger(ControleAddDispositivosSemFioActive20Bus.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    @Override
    public void setaNumSerieCapturado(String numSerie) throws Exception
    {
        viewAddDispositivos.setaNumSerieCapturado(numSerie);
    }

    @Override
    public void avisaNaoAchadoNumSerie() throws Exception
    {
        viewAddDispositivos.avisaNaoEncontadoDispositivo();
    }

    /**
     * A sensor sends request argument 1 and a control sends 0; any other type sends nothing.
     */
    @Override
    public void solicitaComandoParaBuscarNumSerie() throws Exception
    {
        switch (tipoProduto)
        {
            case DISP_SENSOR:
                central.solicitaNumSerieDispositivo(1);
                break;
            case DISP_CONTROLE:
                central.solicitaNumSerieDispositivo(0);
                break;
        }
    }

    @Override
    public void iniciaEnvioKeepAlive() throws Exception
    {
        central.iniciaKeepAlive();
    }

    @Override
    public int getNumeroMaximoDispositivos()
    {
        return NUM_MAX_DISPOSITIVOS;
    }

    public void avisoSelecaoUnica()
    {
        JOptionPane.showMessageDialog(null, "Para editar selecione apenas um dispositivo!");
    }

    /**
     * Called after each insert, edit and removal. Send failures are printed and logged but not
     * rethrown, so insere can still return true.
     */
    public void enviaPagina()
    {
        try
        {
            central.enviarProgramacao(codigoPadrao);
        } catch (Exception ex)
        {
            ex.printStackTrace(System.err);
            new GeradorLog(ex).salvarLog();
        }
    }

    //GERENCIA TABELA CONTROLES
    public void atualizaContagemDispositivos() throws Exception
    {
        painelProgramacao.atualizaContagemDispositivos();
    }

    /**
     * Passes the flag straight to the panel's habilitarBotoes.
     */
    public void habilitaBotoesDeControles(boolean habilita) throws Exception
    {
        painelProgramacao.habilitarBotoes(habilita);
    }

}
